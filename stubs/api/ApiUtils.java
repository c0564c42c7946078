// Stand-in for Retrofit's renamed Utils (plain shell).
package api;

public final class ApiUtils {
    /**
     * Does nothing here, where Retrofit's helper rethrows fatal errors such as
     * VirtualMachineError.
     */
    public static void throwIfFatal(Throwable t) {
    }
}
