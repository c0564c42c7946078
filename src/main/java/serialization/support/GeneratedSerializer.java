/*
 * Serializer that also exposes serializers for its children and for its type parameters.
 */
package serialization.support;

import serializer.ValueSerializer;

public interface GeneratedSerializer extends ValueSerializer {
    ValueSerializer[] childSerializers();
    ValueSerializer[] typeParametersSerializers();
}
