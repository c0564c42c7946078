/*
 * Wraps one concurrent map shared by reference; its keys and values are left untyped.
 */
package serialization.support;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {
    public final ConcurrentHashMap map = new ConcurrentHashMap();
}
