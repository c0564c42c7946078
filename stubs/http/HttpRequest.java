// Stand-in for OkHttp's Request as RequestBuilder builds it: a URL and a body (POST) or none (GET).
package http;

public final class HttpRequest {
    public final String url;
    public final HttpBody body;

    public HttpRequest(String url, HttpBody body) {
        this.url = url;
        this.body = body;
    }
}
