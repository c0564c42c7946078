/*
 * Runs one posted action chosen by the kind code fixed at construction. The type of target depends
 * on the kind and is only cast inside run. A mismatched pair therefore throws ClassCastException
 * when the step runs, not when it is posted. Kinds 21 to 23 expect a DelayedRefreshTask and act on
 * the screen held in its target field.
 */
package runnables;

import java.util.concurrent.CountDownLatch;

import app.listeners.DelayedRefreshTask;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.RadioByActivity;

/**
 * A posted step picked by kind: 16 releases a latch, 20 is the player's one-second progress tick,
 * 21 loads the next page of notifications, 22 and 23 load the next page of the "Podcasts by" and
 * "Radio by" lists (target is the scroll listener that posted it).
 */
public final class PostedStep implements Runnable {
    public final Object target;
    public final int kind;

    public PostedStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An unknown kind reaches default and does nothing.
        switch (kind) {
            case 16:
                ((CountDownLatch) target).countDown();
                break;
            case 20:
                ((NSoftsPlayerActivity) target).updateProgress();
                break;
            case 21:
                ((NotificationActivity) ((DelayedRefreshTask) target).target).loadNotifications();
                break;
            case 22:
            case 23: {
                // PodcastsByActivity is a RadioByActivity, so both load the same way.
                RadioByActivity activity = (RadioByActivity) ((DelayedRefreshTask) target).target;
                // The screen is flagged as a scroll load before loadData starts.
                activity.isScroll = true;
                activity.loadData();
                break;
            }
            default:
                break;
        }
    }
}
