// Stand-in for ExoPlayer's renamed spherical surface view host (plain shell).
package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class TextureSurfaceHost {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public CopyOnWriteArrayList<Object> listeners;
}
