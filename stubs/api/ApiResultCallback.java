// Stand-in for Retrofit's renamed Callback (plain shell).
package api;

public interface ApiResultCallback {
    void onCallFailure(ApiRequest request, Throwable error);

    void onCallResponse(ApiRequest request, ServiceHolder response);
}
