// Stand-in for Firebase components' renamed OptionalProvider (plain shell).
package components;

import inject.ValueCallback;
import inject.ValueHolder;

public class LazyProvider {
    public static final ValueHolder NOT_PROVIDED = null;
    public volatile ValueHolder delegate;
    public ValueCallback pendingHandler;
}
