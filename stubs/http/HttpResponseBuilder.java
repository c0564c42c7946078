// Stand-in for OkHttp's Response.Builder (renamed).
package http;

public final class HttpResponseBuilder {
    public HttpRequest request;
    public int code = -1;
    public String message;
    public HttpResponseBody body;

    /**
     * Unlike OkHttp, build checks nothing, such as a missing request or negative code.
     */
    public HttpResponse build() {
        return new HttpResponse(request, code, message, body);
    }
}
