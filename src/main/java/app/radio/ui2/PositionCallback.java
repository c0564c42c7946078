/*
 * Callback that reports a chosen position as an int.
 */
package app.radio.ui2;

public interface PositionCallback {
    void onItemPicked(int position);
}
