// Stand-in for Retrofit's renamed Response holder (plain shell).
package app.main;

public class ComponentHolder {
    public ComponentHolder(int kind, Object rawResponse, Object body, boolean flag) {
    }
}
