// Stand-in for OkHttp's Request.Builder (renamed): URL and body of a request.
package http;

public final class RequestBuilder {
    private String url;
    private HttpBody body;

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** Makes it a POST of the body. */
    public RequestBuilder post(HttpBody body) {
        this.body = body;
        return this;
    }

    public HttpRequest build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest(url, body);
    }
}
