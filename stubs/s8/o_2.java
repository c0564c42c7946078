// Stand-in for ExoPlayer internals under obfuscated names (plain shell).
package s8;

public class o_2 implements Runnable {
    public o_2(l0_2.Dispatcher dispatcher, Exception error, int kind) {
    }

    @Override
    public void run() {
    }
}
