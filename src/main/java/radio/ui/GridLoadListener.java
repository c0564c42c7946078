/*
 * Forwards the click callback to LatestGridFragment.playItem with the position and ignores the
 * type string.
 */
package radio.ui;

import interfaces.FailureListener;

/**
 * Hears that the ad step before opening a grid item ended, and plays the item.
 */
public final class GridLoadListener implements FailureListener {
    public final LatestGridFragment owner;

    public GridLoadListener(LatestGridFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int position, String type) {
        owner.playItem(position);
    }
}
