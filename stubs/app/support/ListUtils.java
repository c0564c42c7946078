// Stand-in for RxJava's renamed Exceptions helper (plain shell).
package app.support;

public final class ListUtils {
    /**
     * Does nothing here, where RxJava's helper rethrows fatal errors such as VirtualMachineError.
     */
    public static void throwIfFatal(Throwable t) {
    }
}
