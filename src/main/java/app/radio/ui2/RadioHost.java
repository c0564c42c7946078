/*
 * Both fields are plain Object, so each use casts them to its concrete type. RecordingsAdapter
 * passes a RecorderPlayer as the player.
 */
package app.radio.ui2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the recordings list: what its rows hand to PlayRadioClickListener, the callback that
 * holds the list's load task and the player the recordings play on.
 */
public abstract class RadioHost extends RecyclerView.Adapter<PlayHolder> {

    public final Object callback;
    public final Object player;

    protected RadioHost(Object callback, Object player) {
        this.callback = callback;
        this.player = player;
    }
}
