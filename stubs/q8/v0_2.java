// Stand-in for ExoPlayer's MediaItem.RequestMetadata (renamed; plain shell).
package q8;

public class v0_2 {
    public static final v0_2 d = new v0_2();
}
