// Stand-in for datatransport's renamed SynchronizationGuard.CriticalSection (plain shell).
package sync;

public interface GuardedTask {
    Object execute();
}
