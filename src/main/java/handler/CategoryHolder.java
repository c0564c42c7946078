/*
 * Carries the Activity that kind-9 RadioCallbackAdapter callbacks act on; the field is fixed when
 * the holder is built.
 */
package handler;

import android.app.Activity;

/**
 * Holds the "Radio by" screen for the callbacks that play its stations (RadioCallbackAdapter kind 9).
 */
public final class CategoryHolder {
    public final Activity activity;

    public CategoryHolder(Activity activity) {
        this.activity = activity;
    }
}
