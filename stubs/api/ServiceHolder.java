// Stand-in for Retrofit's renamed Response (plain shell).
package api;

public class ServiceHolder {
}
