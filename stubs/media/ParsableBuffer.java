// Stand-in for ExoPlayer's renamed parsable byte buffer (plain shell).
package media;

public class ParsableBuffer {
    public void setPosition(int position) {
    }

    /**
     * Always 0 here; ExoPlayer counts unread bytes.
     */
    public int bytesLeft() {
        return 0;
    }

    public int readInt() {
        return 0;
    }

    public int readUnsignedByte() {
        return 0;
    }

    public void readBytes(int offset, int length, byte[] buffer) {
    }
}
