/*
 * Handles a tap on a recording row. It copies the activity's recordings into the shared AppConfig
 * playlist and records the tapped index. It sends PlayerService a stop action when that service's
 * shared player exists and passes its check. It then builds a media source for this listener's url
 * and hands it to the static RecorderPlayer.exoPlayer, and finally swaps the row's play button for
 * its pause button. All of this goes through static fields on AppConfig, PlayerService and
 * RecorderPlayer, so RecorderPlayer.exoPlayer must exist before any tap.
 */
package app.radio.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import apps.brsradio.co.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.callbacks.MultiCallback;
import config.AppConfig;
import items.ItemRecorder;
import player.RecorderPlayer;
import tasks.RecorderLoadTask;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RecorderActivity;

import q8.b1_2;
import q8.t0_2;
import q8.u0_2;
import q8.v0_2;
import q8.z0_2;

import wb.c1_2;
import wb.x0_2;

public final class PlayRadioClickListener implements View.OnClickListener {

    public final RadioHost host;
    public final int position;
    public final String url;
    public final PlayHolder holder;

    public PlayRadioClickListener(RadioHost host, ItemRecorder items, int position, String url, PlayHolder holder) {
        this.host = host;
        this.position = position;
        this.url = url;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        RadioHost host = this.host;
        // host.callback must be a MultiCallback whose target is a RecorderLoadTask holding a
        // RecorderActivity, otherwise a cast throws ClassCastException.
        MultiCallback callback = (MultiCallback) host.callback;

        // Refresh the recorder playlist from the activity
        ArrayList recorderList = AppConfig.recorderList;
        // clear runs before the RecorderLoadTask cast below, so a failing cast leaves the shared
        // list empty. Clearing before addAll also makes the list an exact copy of the activity's
        // recordings rather than an accumulation across taps, and recorderPos then indexes into
        // that fresh copy, e.g. position 2 points at the third recording.
        recorderList.clear();
        RecorderLoadTask task = (RecorderLoadTask) callback.target;
        recorderList.addAll(((RecorderActivity) task.activity).recordings);
        AppConfig.recorderPos = this.position;
        RecorderActivity activity = (RecorderActivity) task.activity;
        // Rebinds all recording rows so they reflect the new shared list and position.
        activity.recordingsAdapter.notifyDataSetChanged();

        // Stop the radio service if it is playing
        q8.a0_2 servicePlayer = PlayerService.exoPlayer;
        if (servicePlayer != null && servicePlayer.D()) {
            Context applicationContext = activity.getApplicationContext();
            Intent intent = new Intent(applicationContext, PlayerService.class);
            intent.setAction(PlayerService.ACTION_STOP);
            activity.startService(intent);
        }

        // The data source is built from RecorderPlayer's own context, not the activity's.
        Context context = ((RecorderPlayer) host.player).context;
        u3.e_2 dataSource = new u3.e_2(context, na.c0_2.B(context, "example_rc"));
        x8.i_2 defaultDataSource = new x8.i_2();
        nq.o0_2 progressiveMediaSourceFactory = new nq.o0_2(defaultDataSource, 15);
        Object lock = new Object();
        q4.c_2 refreshRateProvider = new q4.c_2(19);
        // A null url makes Uri.parse throw NullPointerException here, before the player is
        // touched.
        Uri itemUri = Uri.parse(url);

        // Build the media item for the recording
        z0_2 defaultItem = z0_2.i;
        q8.o0_2 clippingBuilder = new q8.o0_2();
        q8.r0_2 configBuilder = new q8.r0_2();
        configBuilder.c = c1_2.i;
        wb.f0_2 emptyMap = wb.h0_2.c;
        x0_2 emptyList = x0_2.g;
        configBuilder.g = emptyList;
        List streamKeys = Collections.emptyList();
        v0_2 requestMetadata = v0_2.d;
        na.a_2.i(configBuilder.b == null || configBuilder.a != null);
        com.google.android.exoplayer2.drm.b_2 drmManager = null;
        u0_2 playbackProperties;
        // playbackProperties is null only for a null itemUri, and the requireNonNull checks below
        // would then throw before any player call.
        if (itemUri != null) {
            playbackProperties = new u0_2(itemUri, null, configBuilder.a != null ? new q8.s0_2(configBuilder) : null,
                    null, streamKeys, null, emptyList);
        } else {
            playbackProperties = null;
        }
        q8.q0_2 clipping = new q8.q0_2(clippingBuilder);
        t0_2 liveConfiguration = new t0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                -Float.MAX_VALUE, -Float.MAX_VALUE);
        b1_2 mediaMetadata = b1_2.K;
        z0_2 mediaItem = new z0_2("", clipping, playbackProperties, liveConfiguration, mediaMetadata, requestMetadata);
        Objects.requireNonNull(playbackProperties);
        Objects.requireNonNull(mediaItem.c);
        // drmConfiguration is non-null only if configBuilder.a was set when the playback
        // properties were built above; otherwise the v8.m_2.k8 fallback is used.
        q8.s0_2 drmConfiguration = mediaItem.c.d;
        v8.m_2 drmSessionManager;
        if (drmConfiguration != null && na.c0_2.a >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            synchronized (lock) {
                if (!drmConfiguration.equals(null)) {
                    drmManager = w4.b_2.B(drmConfiguration);
                }
                // Throws NullPointerException if w4.b_2.B returned null, so a null manager is
                // never passed on to the media source.
                Objects.requireNonNull(drmManager);
                drmSessionManager = drmManager;
            }
        } else {
            drmSessionManager = v8.m_2.k8;
        }

        v9.f0_2 mediaSourceImp = new v9.f0_2(mediaItem, dataSource, progressiveMediaSourceFactory, drmSessionManager,
                refreshRateProvider);
        // RecorderPlayer.exoPlayer is static and shared by every row's listener; if it has not
        // been created yet, the Z() call throws NullPointerException.
        q8.a0_2 exoPlayer = RecorderPlayer.exoPlayer;
        exoPlayer.Z();
        List<v9.f0_2> mlist = Collections.singletonList(mediaSourceImp);
        exoPlayer.P(mlist);
        RecorderPlayer.exoPlayer.J();
        RecorderPlayer.exoPlayer.Q(true);

        // Update view holder
        PlayHolder holder = this.holder;
        holder.pauseButton.setImageResource(R.drawable.ic_pause);
        ImageView playButton = holder.playButton;
        playButton.setImageResource(R.drawable.ic_play);
        playButton.setVisibility(View.GONE);
        holder.pauseButton.setVisibility(View.VISIBLE);
    }
}
