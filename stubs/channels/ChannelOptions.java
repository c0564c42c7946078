// Stand-in for gRPC's renamed Metadata headers (plain shell).
package channels;

public class ChannelOptions {
}
