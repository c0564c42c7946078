// Stand-in for a renamed ad render task (plain shell).
package render;

public class RenderTask {
    public Object target;

    public void finish() {
    }

    public void fail(RenderCallback callback, int code) {
    }
}
