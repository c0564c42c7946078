// Stand-in for OkHttp's ResponseBody under its second name, as the Retrofit-like internals use it.
package http;

public class HttpResponseBody extends ResponseContent {
    protected HttpResponseBody() {
    }

    public HttpResponseBody(String contentType, byte[] content) {
        super(contentType, content);
    }

    /** The body as a buffer (plain shell: an empty one). */
    public iobuffer.IoBuffer source() {
        return new iobuffer.IoBuffer();
    }
}
