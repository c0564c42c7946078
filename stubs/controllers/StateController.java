// Stand-in for WorkManager's renamed ConstraintController (plain shell).
package controllers;

public class StateController {
    public Object currentValue;
    public Object callback;

    public void notifyCallback(Object callback, Object value) {
    }
}
