/*
 * Implemented by ItemActionHandler, which starts playback whatever the position and type.
 */
package interfaces;

/** Hears that an ad step ended (shown, failed or skipped), so that the item at the position opens. */
public interface FailureListener {
    void onClick(int position, String type);
}
