// Stand-in for ExoPlayer's MediaMetadata (renamed; plain shell).
package q8;

public class b1_2 {
    public static final b1_2 K = new b1_2();
}
