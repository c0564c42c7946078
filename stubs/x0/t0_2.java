// Stand-in for AndroidX core's ViewCompat under an obfuscated name (plain shell).
package x0;

public class t0_2 {
    public static Object a;
}
