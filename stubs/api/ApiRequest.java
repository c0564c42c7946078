// Stand-in for Retrofit's renamed OkHttpCall request side (plain shell).
package api;

public class ApiRequest {
    public ServiceHolder parseResponse(Object rawResponse) {
        return null;
    }
}
