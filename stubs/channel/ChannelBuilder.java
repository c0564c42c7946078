// Stand-in for gRPC internals under readable names (plain shell).
package channel;

public class ChannelBuilder {
    public Object negotiationType;
}
