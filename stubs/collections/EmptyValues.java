// Stand-in for a renamed Kotlin stdlib empty-collection holder (plain shell).
package collections;

public class EmptyValues {
    public static final java.util.Set EMPTY_SET = java.util.Collections.EMPTY_SET;
}
