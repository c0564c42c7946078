// Stand-in for Kotlin's renamed JvmClassMappingKt (plain shell).
package jvmreflect;

import reflection.SerialContext;

public final class ClassMapping {
    public static Class javaClassOf(SerialContext type) {
        return null;
    }
}
