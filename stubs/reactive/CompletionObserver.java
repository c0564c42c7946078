// Stand-in for RxJava's renamed CompletableObserver (plain shell).
package reactive;

import disposables.DisposableHandle;

public interface CompletionObserver {
    void onSubscribe(DisposableHandle handle);

    void onComplete();

    void onError(Throwable t);
}
