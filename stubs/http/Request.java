// Stand-in for OkHttp's renamed Request (plain shell).
package http;

public class Request {
    public Object headers;
    public Response.CacheControl lazyCacheControl;
}
