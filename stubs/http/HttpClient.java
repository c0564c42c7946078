// Stand-in for OkHttpClient (renamed): runs requests over HttpURLConnection with the builder's timeouts.
package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpClient {
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;

    public HttpClient(HttpClientBuilder builder) {
        connectTimeoutMillis = builder.connectTimeoutMillis;
        readTimeoutMillis = builder.readTimeoutMillis;
    }

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall() {
            @Override
            public HttpResponse execute() throws IOException {
                // OkHttp's Call throws if executed twice; this one runs the request again on each
                // call.
                return run(request);
            }

            @Override
            public void enqueue(HttpCallback callback) {
                HttpCall call = this;
                // OkHttp runs enqueued calls on its dispatcher's thread pool; this starts a new
                // thread for every call.
                new Thread(() -> {
                    HttpResponse response;
                    try {
                        response = run(request);
                    } catch (IOException e) {
                        callback.onFailure(call, e);
                        return;
                    }
                    callback.onResponse(call, response);
                }, "http-call").start();
            }
        };
    }

    private HttpResponse run(HttpRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(connectTimeoutMillis);
            connection.setReadTimeout(readTimeoutMillis);
            if (request.body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.body.contentType());
                try (OutputStream out = connection.getOutputStream()) {
                    request.body.writeTo(out);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // The whole body is read into memory before returning, while OkHttp streams it from
            // the connection.
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        content.write(buffer, 0, n);
                    }
                }
            }
            return new HttpResponse(request, code, connection.getResponseMessage(),
                    new HttpResponseBody(connection.getContentType(), content.toByteArray()));
        } finally {
            connection.disconnect();
        }
    }
}
