/*
 * Wraps Enum.ordinal, so a constant's zero-based position is returned. The first declared constant
 * gives 0.
 */
package app.support;

/** Enum helper of the merged callbacks: the position of a constant in its declaration. */
public final class EnumUnboxing {

    private EnumUnboxing() {
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
