// Stand-in for a renamed ad render listener (plain shell).
package render;

import android.view.View;

public interface RenderListener {
    void onRendered(View view, RenderResult info);

    void onRenderFailed(int code);

    boolean isSupported();
}
