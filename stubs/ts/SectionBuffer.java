// Stand-in for ExoPlayer's renamed TS SectionReader (plain shell).
package ts;

public class SectionBuffer {
    public SectionBuffer(SectionConsumer reader) {
    }
}
