// Stand-in for OkHttp's Call (renamed): one request, run now or in the background.
package http;

import java.io.IOException;

public interface HttpCall {
    HttpResponse execute() throws IOException;

    void enqueue(HttpCallback callback);
}
