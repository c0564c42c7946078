// Stand-in for ExoPlayer's audio attributes internals (plain shell).
package audio;

public class AudioConfig {
    public int contentType;
    public int flags;
    public int usage;
    public int allowedCapturePolicy;
    public int spatializationBehavior;
}
