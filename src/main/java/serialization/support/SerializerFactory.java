/*
 * Builds a result from a serial context and an untyped list.
 */
package serialization.support;

import reflection.SerialContext;

import java.util.ArrayList;

public interface SerializerFactory {
    Object buildSerializers(SerialContext serialContext, ArrayList arrayList);
}
