// Stand-in for Pangle's renamed prioritized runnable (plain shell).
package tasks;

public class PrioritizedTask implements Runnable {
    public int priority;

    @Override
    public void run() {
    }
}
