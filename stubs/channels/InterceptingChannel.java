// Stand-in for gRPC's renamed intercepting channel (plain shell).
package channels;

import calls.HeaderInterceptor;

public class InterceptingChannel extends ChannelBase {
    public InterceptingChannel(ChannelBase channel, HeaderInterceptor interceptor) {
    }
}
