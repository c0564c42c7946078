// Stand-in for OkHttp's renamed RealCall (plain shell).
package httpimpl;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

public class RealHttpCall implements HttpCall {
    @Override
    public HttpResponse execute() {
        // OkHttp's execute never returns null.
        return null;
    }

    @Override
    public void enqueue(HttpCallback callback) {
    }
}
