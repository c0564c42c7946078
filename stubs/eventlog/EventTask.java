// Stand-in for Pangle's renamed event log task (plain shell).
package eventlog;

import tasks.PrioritizedTask;

public class EventTask extends PrioritizedTask {
    public EventTask(Object owner, String payload) {
    }
}
