// Stand-in for WorkManager's renamed ConstraintTracker (plain shell).
package trackers;

public class StateTracker {
    public Object currentState;
}
