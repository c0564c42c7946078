// Stand-in for ExoPlayer's progressive media period factory (renamed; plain shell).
package nq;

public class o0_2 {
    public o0_2(Object extractorsFactory, int kind) {
    }
}
