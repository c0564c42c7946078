package serialization.support;

import serializers.Serializer;

public final class SerializerHolder {
    public final Serializer serializer;

    public SerializerHolder(Serializer serializer) {
        this.serializer = serializer;
    }
}
