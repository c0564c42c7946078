// Stand-in for OkHttp's Response (renamed): status and body of a finished call.
package http;

/**
 * Keeps only request, code, message and body; OkHttp's Response also carries headers and protocol.
 */
public final class HttpResponse {
    public final HttpRequest request;
    public final int code;
    public final String message;
    public final HttpResponseBody body;

    public HttpResponse(HttpRequest request, int code, String message, HttpResponseBody body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public HttpResponseBuilder newBuilder() {
        HttpResponseBuilder builder = new HttpResponseBuilder();
        builder.request = request;
        builder.code = code;
        builder.message = message;
        builder.body = body;
        return builder;
    }
}
