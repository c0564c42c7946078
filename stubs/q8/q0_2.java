// Stand-in for ExoPlayer's MediaItem.ClippingProperties (renamed; plain shell).
package q8;

public class q0_2 {
    public q0_2(o0_2 builder) {
    }
}
