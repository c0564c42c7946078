// Stand-in for a renamed library cancel listener (plain shell).
package functions;

public interface CancelListener {
    void onCancel();
}
