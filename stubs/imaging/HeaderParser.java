// Stand-in for Glide's renamed image header parser (plain shell).
package imaging;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import java.io.IOException;
import java.io.InputStream;
import pools.ByteArrayPool;

public interface HeaderParser {
    int getOrientation(InputStream is, ByteArrayPool pool) throws IOException;

    ImageType getType(InputStream is) throws IOException;
}
