// Stand-in for RxJava's renamed Disposable (plain shell).
package disposables;

public interface DisposableHandle {
}
