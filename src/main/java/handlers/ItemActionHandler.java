/*
 * Listener for the end of the home list's ad step that starts playback by sending ACTION_PLAY to
 * PlayerService through the adapter's context.
 */
package handlers;

import android.content.Intent;

import interfaces.FailureListener;
import lantevik.landalia.activity.PlayerService;
import sections.HomeAdapter;

/**
 * The home list's ad step has ended (kind 3): the queue is set, so the tapped station plays.
 */
public final class ItemActionHandler implements FailureListener {
    public final HomeAdapter adapter;
    public final int kind;

    public ItemActionHandler(HomeAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(int position, String type) {
        // The position, the type and kind are never read, so every call sends the same ACTION_PLAY
        // intent.
        Intent intent = new Intent(adapter.context, PlayerService.class);
        intent.setAction(PlayerService.ACTION_PLAY);
        adapter.context.startService(intent);
    }
}
