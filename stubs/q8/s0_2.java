// Stand-in for ExoPlayer's MediaItem.DrmConfiguration under an obfuscated name (plain shell).
package q8;

public final class s0_2 {
    public s0_2(r0_2 builder) {
    }
}
