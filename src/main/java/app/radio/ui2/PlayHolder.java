/*
 * Holder for a recording row: its title plus a play and a pause button. RecordingsAdapter makes
 * exactly one of the two buttons visible, depending on whether this row is the one playing.
 */
package app.radio.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.brsradio.co.R;

/** One row of the recordings list: its name and the play / pause buttons. */
public final class PlayHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final ImageView playButton;
    public final ImageView pauseButton;

    public PlayHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tv_recorder_title);
        playButton = view.findViewById(R.id.iv_recorder_play);
        pauseButton = view.findViewById(R.id.iv_recorder_pause);
    }
}
