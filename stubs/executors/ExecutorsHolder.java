// Stand-in for Firebase In-App Messaging's renamed executors module (plain shell).
package executors;

public class ExecutorsHolder {
    public Object backgroundExecutor;
    public Object blockingExecutor;
    public Object lightweightExecutor;
}
