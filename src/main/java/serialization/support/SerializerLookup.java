package serialization.support;

import context.SerialContext;
import serializers.Serializer;

public interface SerializerLookup {
    Serializer findSerializer(SerialContext serialContext);
}
