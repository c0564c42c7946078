// Stand-in for Firebase components' renamed LazySet (plain shell).
package components;

import inject.ValueHolder;

import java.util.Set;

public class PendingResults {
    public volatile Set<Object> values;
    public Set<ValueHolder> pendingProviders;
}
