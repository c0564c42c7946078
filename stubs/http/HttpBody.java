// Stand-in for OkHttp's RequestBody (renamed): a request body with its content type.
package http;

import java.io.IOException;
import java.io.OutputStream;

public abstract class HttpBody {
    public abstract String contentType();

    public abstract void writeTo(OutputStream out) throws IOException;
}
