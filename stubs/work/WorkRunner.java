// Stand-in for WorkManager's renamed ListenableWorker runner (plain shell).
package work;

import futures.CancellableFuture;

public class WorkRunner {
    public CancellableFuture<Object> resultFuture;
}
