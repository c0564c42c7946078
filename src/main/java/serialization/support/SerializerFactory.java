package serialization.support;

import context.SerialContext;

import java.util.ArrayList;

public interface SerializerFactory {
    Object buildSerializers(SerialContext serialContext, ArrayList arrayList);
}
