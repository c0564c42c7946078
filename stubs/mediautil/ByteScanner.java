// Stand-in for ExoPlayer's renamed ParsableByteArray (plain shell).
package mediautil;

public class ByteScanner {
    /**
     * Always 0; ExoPlayer reads a byte.
     */
    public int readUnsignedByte() {
        return 0;
    }

    public void skipBytes(int count) {
    }

    public int bytesLeft() {
        return 0;
    }

    public void readBytes(int offset, int length, byte[] target) {
    }
}
