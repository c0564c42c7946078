// Stand-in for Retrofit's renamed NoContentResponseBody (plain shell).
package api;

import http.HttpResponseBody;

public class EmptyBody extends HttpResponseBody {
    public EmptyBody(String contentType, long contentLength, int kind) {
    }
}
