// Stand-in for ExoPlayer's MediaItem.DrmConfiguration.Builder (renamed; plain shell).
package q8;

import android.net.Uri;

import java.util.UUID;

public class r0_2 {
    public UUID a;
    public Uri b;
    public wb.f0_2 c;
    public wb.x0_2 g;
}
