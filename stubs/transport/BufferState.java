// Stand-in for gRPC's gzip inflating buffer state (plain shell).
package transport;

import java.util.zip.CRC32;

public class BufferState {
    public int bufferLimit;
    public int bufferPosition;
    public int bytesRead;
    public byte[] buffer;
    public CRC32 crc = new CRC32();
    public Source source;

    public static class Source {
        public int readableBytes;

        public void readFully(int offset, int length, byte[] dest) {
        }

        public int readUnsignedByte() {
            // Always 0 in this stub, whereas gRPC's buffer reads and consumes the next byte.
            return 0;
        }
    }
}
