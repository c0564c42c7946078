// Stand-in for a Picasso class whose static field the code only reads (plain shell).
package ti;

public final class i0_2 {
    public static Object a;
}
