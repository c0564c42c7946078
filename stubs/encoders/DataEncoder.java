// Stand-in for Glide's encoder (plain shell).
package encoders;

import java.io.File;

public interface DataEncoder {
    boolean encodeStream(Object data, File file, EncodeOptions options);
}
