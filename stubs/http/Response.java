// Stand-in for OkHttp's renamed Response (plain shell).
package http;

public class Response {
    public int code;

    public String header(String name) {
        return null;
    }

    /**
     * Null here; OkHttp never returns null.
     */
    public CacheControl cacheControl() {
        return null;
    }

    public static class CacheControl {
        public int maxAgeSeconds;
        public boolean isPublic;
        public boolean isPrivate;
        public boolean noStore;
    }
}
