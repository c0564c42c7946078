// Stand-in for a renamed ad render session (plain shell).
package app.support;

import render.RenderCallback;

public class RenderSession implements RenderCallback {
    public Object completed;
    public Object listener;
}
