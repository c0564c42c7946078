// Stand-in for gRPC's renamed CallOptions (plain shell).
package channels;

public class CallSettings {
    /**
     * Null here, where gRPC's CallOptions.DEFAULT is an options object.
     */
    public static final CallSettings DEFAULT = null;

    public CallSettings withOption(Object key, Object value) {
        return null;
    }
}
