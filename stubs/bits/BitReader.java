// Stand-in for ExoPlayer's renamed ParsableBitArray (plain shell).
package bits;

public class BitReader {
    public byte[] data;

    public void setPosition(int position) {
    }

    /**
     * Always 0 here, where ExoPlayer's reader returns the next bits.
     */
    public int readBits(int count) {
        return 0;
    }

    public void skipBits(int count) {
    }
}
