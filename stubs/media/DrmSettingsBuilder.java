// Stand-in for ExoPlayer's renamed DRM configuration builder (plain shell).
package media;

import android.net.Uri;
import collect.FrozenList;
import collect.FrozenMap;
import java.util.UUID;

public class DrmSettingsBuilder {
    public UUID scheme;
    public Uri licenseUri;
    /**
     * Null until set here; ExoPlayer defaults it to empty.
     */
    public FrozenMap licenseHeaders;
    public boolean multiSession;
    public boolean forceDefaultLicenseUri;
    public boolean playClearWithoutKeys;
    public FrozenList forcedTrackTypes;
    public byte[] keySetId;
}
