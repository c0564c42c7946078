// Stand-in for ExoPlayer's renamed Format.Builder (plain shell).
package media;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import java.util.List;
import video.ColorDetails;

public class MediaFormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate;
    public int peakBitrate;
    public String codecs;
    public Metadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize;
    public List<byte[]> initializationData;
    public DrmInitData drmInitData;
    public long subsampleOffsetUs;
    /**
     * Defaults to 0 here; ExoPlayer's Format.Builder starts numeric fields such as width at
     * NO_VALUE.
     */
    public int width;
    public int height;
    public float frameRate;
    public int rotationDegrees;
    public float pixelWidthHeightRatio;
    public byte[] projectionData;
    public int stereoMode;
    public ColorDetails colorInfo;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel;
    public int tileCountHorizontal;
    public int tileCountVertical;
    public int cryptoType;
}
