// Stand-in for ExoPlayer's load error policy (renamed; plain shell).
package q4;

public class c_2 {
    public c_2(int kind) {
    }
}
