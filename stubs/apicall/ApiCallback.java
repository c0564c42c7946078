// Stand-in for Retrofit's renamed call Callback (plain shell).
package apicall;

public class ApiCallback {
}
