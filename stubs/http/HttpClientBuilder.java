// Stand-in for OkHttp's OkHttpClient.Builder (renamed): the client's timeouts.
package http;

import java.util.concurrent.TimeUnit;

public final class HttpClientBuilder {
    int connectTimeoutMillis = 10000;
    int readTimeoutMillis = 10000;
    /** The response cache; the client keeps none. */
    public Object cache;

    public HttpClientBuilder setConnectTimeout(long timeout, TimeUnit unit) {
        // OkHttp rejects negative or too large durations; this cast checks nothing.
        connectTimeoutMillis = (int) unit.toMillis(timeout);
        return this;
    }

    /** HttpURLConnection has no write timeout: the call is accepted and changes nothing. */
    public HttpClientBuilder setWriteTimeout(TimeUnit unit) {
        return this;
    }

    public HttpClientBuilder setReadTimeout(long timeout, TimeUnit unit) {
        readTimeoutMillis = (int) unit.toMillis(timeout);
        return this;
    }
}
