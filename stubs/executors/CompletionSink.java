// Stand-in for a renamed task completion source (plain shell).
package executors;

public class CompletionSink {
    public void setResult(Object result) {
    }

    public void setException(Exception e) {
    }
}
