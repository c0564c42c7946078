// Stand-in for gRPC's renamed Channel (plain shell).
package channels;

public class ChannelBase {
}
