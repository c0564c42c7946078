/*
 * A single callback, keyed by the item's list position.
 */
package listener;

/** Hears whether the rewarded ad for the item at the position rewarded, so that it plays or not. */
public interface RewardListener {
    void onPlayResult(int position, boolean rewarded);
}
