/*
 * Reads big-endian ints from byte arrays and passes every seek setting unchanged to BinarySeeker,
 * adding no state of its own.
 */
package app.radio.ui;

import search.BinarySeeker;

import seeking.PositionSeeker;
import seeking.TimestampConverter;

public final class SampleReader extends BinarySeeker {

    /**
     * Each byte is masked with 0xFF before shifting so that negative bytes do not sign-extend. For
     * example, bytes 00 00 01 02 give 258. The array needs at least offset plus four bytes.
     */
    public static int readIntBigEndian(int offset, byte[] data) {
        return (((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
                | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF));
    }

    public SampleReader(TimestampConverter source, PositionSeeker dataSpec, long peakWindowSize,
                        long highOrderMask, long lowOrderMask, long oscillationBits, long peekLimit,
                        int numLegalBatches) {
        super(source, dataSpec, peakWindowSize, highOrderMask, lowOrderMask, oscillationBits, peekLimit, numLegalBatches);
    }

}
