// Stand-in for ExoPlayer's notification description adapter (plain shell).
package icons;

public interface IconCallback {
}
