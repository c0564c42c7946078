// Stand-in for ExoPlayer's renamed ad configuration builder (plain shell).
package support;

public class SlotHolder {
    public Object slot;

    public SlotHolder(int kind) {
    }
}
