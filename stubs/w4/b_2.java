// Stand-in for unidentified obfuscated library internals (plain shell).
package w4;

public class b_2 {
    public static com.google.android.exoplayer2.drm.b_2 B(q8.s0_2 drmConfiguration) {
        return null;
    }
}
