// Stand-in for ExoPlayer's notification description adapter (plain shell).
package notification;

public interface ContentDescriptionAdapter {
}
