// Stand-in for Glide's renamed recyclable buffered stream (plain shell).
package streams;

import java.io.FilterInputStream;
import java.io.InputStream;
import pools.ByteArrayPool;

public class BufferedStream extends FilterInputStream {
    /**
     * The pool is ignored and nothing is buffered, unlike Glide, which reads ahead into an array
     * taken from the pool.
     */
    public BufferedStream(InputStream in, ByteArrayPool pool) {
        super(in);
    }
}
