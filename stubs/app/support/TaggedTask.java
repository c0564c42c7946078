// Stand-in for Retrofit's renamed OkHttpCall enqueue callback (plain shell).
package app.support;

import java.io.IOException;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

public class TaggedTask implements HttpCallback {
    public TaggedTask(int kind, Object owner, Object callback, boolean flag) {
    }

    /**
     * Empty; Retrofit forwards failures to the caller's callback.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
    }
}
