// Stand-in for ExoPlayer internals under obfuscated names (plain shell).
package s8;

public class l0_2 {
    public Dispatcher I0;

    public static class Dispatcher {
        public Object c;
    }
}
