/*
 * Maps a serial context to the ValueSerializer to use for it.
 */
package serialization.support;

import reflection.SerialContext;
import serializer.ValueSerializer;

public interface SerializerLookup {
    ValueSerializer serializerFor(SerialContext serialContext);
}
