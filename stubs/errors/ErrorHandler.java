// Stand-in for an SDK's stored-value settings store (plain shell).
package errors;

public interface ErrorHandler {
    void handle(Object item);
}
