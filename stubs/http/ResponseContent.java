// Stand-in for OkHttp's ResponseBody (renamed): the response body, read whole.
package http;

import java.nio.charset.StandardCharsets;

public class ResponseContent {
    private final String contentType;
    private final byte[] content;

    protected ResponseContent() {
        this(null, new byte[0]);
    }

    public ResponseContent(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public String contentType() {
        return contentType;
    }

    public long contentLength() {
        return content.length;
    }

    /** The body as UTF-8 text. */
    public String string() {
        // OkHttp decodes with the content type's charset; this always uses UTF-8.
        return new String(content, StandardCharsets.UTF_8);
    }

    public void close() {
    }
}
