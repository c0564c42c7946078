// Stand-in for RxJava's renamed CompositeException (plain shell).
package errors;

public class CombinedException extends RuntimeException {
    public CombinedException(Throwable... errors) {
    }
}
