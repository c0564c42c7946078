// Stand-in for RxJava's renamed SingleObserver (plain shell).
package reactive;

import disposables.DisposableHandle;

public interface SingleResultObserver {
    void onSubscribe(DisposableHandle handle);

    void onSuccess(Object value);

    void onError(Throwable t);
}
