// Stand-in for Retrofit's renamed Call (plain shell).
package apicall;

public interface ApiCall {
}
