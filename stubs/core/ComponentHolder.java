// Stand-in for gRPC internals under readable names (plain shell).
package core;

public class ComponentHolder {
    public Object callContext;
    public Object transportConfig;
}
