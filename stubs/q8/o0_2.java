// Stand-in for ExoPlayer's MediaItem.ClippingConfiguration.Builder (renamed; plain shell).
package q8;

public class o0_2 {
}
