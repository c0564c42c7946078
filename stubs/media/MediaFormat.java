// Stand-in for ExoPlayer's renamed Format (plain shell).
package media;

import com.google.android.exoplayer2.metadata.Metadata;

public class MediaFormat implements Bundled {
    public static final String KEY_ID = "";
    public static final String KEY_LABEL = "";
    public static final String KEY_LANGUAGE = "";
    public static final String KEY_SELECTION_FLAGS = "";
    public static final String KEY_ROLE_FLAGS = "";
    public static final String KEY_AVERAGE_BITRATE = "";
    public static final String KEY_PEAK_BITRATE = "";
    public static final String KEY_CODECS = "";
    public static final String KEY_METADATA = "";
    public static final String KEY_CONTAINER_MIME_TYPE = "";
    public static final String KEY_SAMPLE_MIME_TYPE = "";
    public static final String KEY_MAX_INPUT_SIZE = "";
    public static final String KEY_INITIALIZATION_DATA = "";
    public static final String KEY_DRM_INIT_DATA = "";
    public static final String KEY_SUBSAMPLE_OFFSET = "";
    public static final String KEY_WIDTH = "";
    public static final String KEY_HEIGHT = "";
    public static final String KEY_FRAME_RATE = "";
    public static final String KEY_ROTATION = "";
    public static final String KEY_PIXEL_RATIO = "";
    public static final String KEY_PROJECTION_DATA = "";
    public static final String KEY_STEREO_MODE = "";
    public static final String KEY_COLOR_INFO = "";
    public static final String KEY_CHANNEL_COUNT = "";
    public static final String KEY_SAMPLE_RATE = "";
    public static final String KEY_PCM_ENCODING = "";
    public static final String KEY_ENCODER_DELAY = "";
    public static final String KEY_ENCODER_PADDING = "";
    public static final String KEY_ACCESSIBILITY_CHANNEL = "";
    public static final String KEY_TILE_COUNT_HORIZONTAL = "";
    public static final String KEY_TILE_COUNT_VERTICAL = "";
    public static final String KEY_CRYPTO_TYPE = "";
    /**
     * Null here; ExoPlayer's default is a Format built from an empty builder.
     */
    public static final MediaFormat DEFAULT = null;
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
    public long subsampleOffsetUs;
    public int width;
    public int height;
    public float frameRate;
    public int rotationDegrees;
    public float pixelWidthHeightRatio;
    public int stereoMode;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel;
    public int tileCountHorizontal;
    public int tileCountVertical;
    public int cryptoType;

    /**
     * Ignores the builder, so every field keeps its Java default; ExoPlayer's Format copies each
     * value from the builder.
     */
    public MediaFormat(MediaFormatBuilder builder) {
    }
}
