/*
 * Holds only a final activity reference and has no behaviour of its own.
 */
package listeners;

import androidx.appcompat.app.AppCompatActivity;

/** Holds the activity whose view_1 / view_2 TaggedDispatcher kind 25 tints from the artwork palette. */
public final class ActivityPaletteListener {

    public final AppCompatActivity activity;

    public ActivityPaletteListener(AppCompatActivity activity) {
        this.activity = activity;
    }
}
