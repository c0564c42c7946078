// Stand-in for a renamed ad render result (plain shell).
package render;

public class RenderResult {
}
