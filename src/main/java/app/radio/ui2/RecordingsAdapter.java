/*
 * Lists recordings and draws each row's play/pause state from the global AppConfig.recorderPos and
 * RecorderPlayer's playing state. The constructor creates the RecorderPlayer and registers
 * notifyDataSetChanged with it, so a player change redraws all rows. Play goes through
 * PlayRadioClickListener with the row's file path, and pause is handled inline.
 */
package app.radio.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import apps.brsradio.co.R;
import config.AppConfig;
import items.ItemRecorder;
import player.RecorderPlayer;

/** The recordings list: a row per file, play starts it on RecorderPlayer, pause pauses it. */
public final class RecordingsAdapter extends RadioHost {

    public final ArrayList<ItemRecorder> items;

    public RecordingsAdapter(Context context, ArrayList<ItemRecorder> items, Object callback) {
        // The player must be created inside the super call, so it exists before the item list is
        // assigned.
        super(callback, new RecorderPlayer(context));
        this.items = items;
        ((RecorderPlayer) player).watch(this::notifyDataSetChanged);
    }

    @Override
    public PlayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recorder, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayHolder holder, int position) {
        ItemRecorder item = items.get(position);
        holder.title.setText(item.title);
        // For example, with recorderPos 2 while playing, row 2 shows pause and every other row
        // shows play. When nothing is playing, every row shows play.
        boolean playing = position == AppConfig.recorderPos && RecorderPlayer.isPlaying();
        holder.playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        holder.pauseButton.setVisibility(playing ? View.VISIBLE : View.GONE);
        holder.playButton.setOnClickListener(new PlayRadioClickListener(this, item, position, item.path, holder));
        holder.pauseButton.setOnClickListener(v -> {
            // Calls the shared static player, then redraws the whole list so the buttons follow
            // its new state.
            RecorderPlayer.exoPlayer.Q(false);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
