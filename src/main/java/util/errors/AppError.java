/*
 * Unchecked Error carrying a message and an optional cause; catch (Exception) blocks do not catch
 * it.
 */
package util.errors;

public final class AppError extends Error {
    public AppError(String message) {
        super(message);
    }

    public AppError(String msg, Throwable t) {
        super(msg, t);
    }
}
