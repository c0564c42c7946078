package serialization.support;

import serializers.Serializer;

public interface GeneratedSerializer extends Serializer {
    Serializer[] childSerializers();
    Serializer[] typeParametersSerializers();
}
