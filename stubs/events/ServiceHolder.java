// Stand-in for ExoPlayer's renamed listener holder (plain shell).
package events;

public class ServiceHolder {
    public Object listener;
}
