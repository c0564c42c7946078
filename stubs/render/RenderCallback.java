// Stand-in for a renamed ad render callback (plain shell).
package render;

public interface RenderCallback {
}
