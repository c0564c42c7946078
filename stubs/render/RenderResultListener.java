// Stand-in for a renamed ad render result listener (plain shell).
package render;

public interface RenderResultListener {
    void onRenderResult(Object target, RenderResult info);
}
