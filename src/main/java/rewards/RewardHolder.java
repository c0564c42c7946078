/*
 * Wraps a single listener, fixed at construction, for the reward callback.
 */
package rewards;

/** Holds who hears that a rewarded ad gave its reward. */
public final class RewardHolder {
    public final Listener listener;

    public RewardHolder(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onUserEarnedReward();
    }
}
