// Stand-in for Okio's renamed Buffer (plain shell).
package iobuffer;

public class IoBuffer {
    /**
     * Moves nothing and returns 0; Okio moves every byte into the sink and returns the count.
     */
    public long readAll(IoBuffer sink) {
        return 0L;
    }
}
