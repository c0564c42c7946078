/*
 * Wrapper holding one ValueSerializer, set once in the constructor and never reassigned.
 */
package serialization.support;

import serializer.ValueSerializer;

public final class SerializerHolder {
    public final ValueSerializer serializer;

    public SerializerHolder(ValueSerializer serializer) {
        this.serializer = serializer;
    }
}
