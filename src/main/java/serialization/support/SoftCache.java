package serialization.support;

import functions.ValueFactory;

import java.lang.ref.SoftReference;

public final class SoftCache {
    public volatile SoftReference cache;

    public final synchronized Object getOrCompute(ValueFactory valueFactory) {
        SoftReference softReference;
        softReference = cache;
        Object obj = softReference != null ? softReference.get() : null;
        if (obj != null) {
            return obj;
        }

        Object factory = valueFactory.invoke();
        this.cache = new SoftReference(factory);
        return factory;
    }
}
