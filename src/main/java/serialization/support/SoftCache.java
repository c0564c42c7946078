/*
 * Lazily computes a single value and holds it only through a soft reference. The garbage collector
 * may clear it, and the next call then recomputes it.
 */
package serialization.support;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class SoftCache {
    public volatile SoftReference cache;

    public final synchronized Object getOrCompute(Function0 valueFactory) {
        SoftReference softReference = cache;
        // A null result is stored as well, but it reads as a miss, so the factory runs again on
        // the next call.
        Object obj = softReference != null ? softReference.get() : null;
        if (obj != null) {
            return obj;
        }

        Object value = valueFactory.invoke();
        this.cache = new SoftReference(value);
        return value;
    }
}
