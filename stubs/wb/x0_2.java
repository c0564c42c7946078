// Stand-in for Guava's empty ImmutableList (renamed; plain shell).
package wb;

public class x0_2 {
    public static final x0_2 g = new x0_2();
}
