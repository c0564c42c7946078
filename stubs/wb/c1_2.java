// Stand-in for Guava's empty ImmutableMap (renamed; plain shell).
package wb;

public class c1_2 extends f0_2 {
    public static final c1_2 i = new c1_2();
}
