// Stand-in for gRPC's renamed header client interceptor (plain shell).
package calls;

import channels.ChannelOptions;

public class HeaderInterceptor {
    public HeaderInterceptor(ChannelOptions headers) {
    }
}
