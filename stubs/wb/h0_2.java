// Stand-in for Guava's ImmutableMap holder (renamed; plain shell).
package wb;

public class h0_2 extends f0_2 {
    public static final f0_2 c = c1_2.i;
}
