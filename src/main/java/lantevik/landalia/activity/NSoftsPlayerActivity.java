/*
 * Builds the player screen: a navigation drawer, a bottom bar, and a sliding panel that holds a
 * mini-player header above the full player with seek, volume, rating and action buttons. Playback
 * runs in PlayerService. Taps are sent to it as intents carrying an action, and its state comes
 * back through EventBus events (BufferEvent, StationItem, PlaylistEvent), which are received only
 * between onStart and onStop. Every handler reads shared static state in AppConfig (playList,
 * playPosition, isPlayed, isRadio, isRecording, themeType). The progress display refreshes itself
 * about once a second by reposting progressTask on handler, and onPause cancels it.
 */
package lantevik.landalia.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.s_2;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.view.PlayPauseView;
import androidx.nemosofts.view.ToggleView;
import androidx.viewpager.widget.ViewPager;

import apps.brsradio.co.R;

import app.landalia.callback.RadioCallbackAdapter;

import com.adcolony.sdk.o3_2;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.jetradarmobile.snowfall.SnowfallView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import common.BufferEvent;
import network.ResponseReader;

import config.AppConfig;

import dialog.RatingDialog;
import dialog.ReportDialog;


import app.ui.AdManager;
import helper.AppData;

import events.PlaylistEvent;
import models.StationItem;

import java.util.Objects;

import listener.ActionListener;
import listener.ArtworkCallback;
import listener.DefaultClickListener;
import app.listeners.PaletteCallback;
import listener.PanelSlideListener;
import app.listeners.PlayerPagerAdapter;
import listener.SeekBarListener;

import app.radio.ui.TaggedDispatcher;


import na.c0_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pager.PlayerPageListener;

import q8.a0_2;

import recorder.RecorderManager;

import app.callbacks.ResponseHandler;

import runnables.PostedStep;
import settings.SettingTypeKt;

import app.setup.ActivitySetup;

import t.i_2;

import app.launcher.LicenseCheckTask;

import theme.ThemeColors;

import ti.b0_2;
import ti.v_2;


import util.ClassNameMatcher;
import tasks.RecorderLoadTask;

import xe.b_2;


/**
 * A single onClick serves every button registered with setOnClickListener(this) and dispatches on
 * the view id. Views that get their own listener objects (DefaultClickListener, ActionListener)
 * never reach that dispatch.
 */
public class NSoftsPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    public PlayPauseView musicPlay;

    public ThemeEngine themeEngine;

    public TextView musicTime, musicTotalTime, musicTitle, musicArtist, musicSongCount;
    public MaterialTextView minTitle;
    public SeekBar seekMusic, volumeBar;
    public ProgressBar progressMin, pbMin;
    public CircularProgressIndicator circularMin;
    public RelativeLayout musicLoading;
    public RatingBar ratingMusic;
    public ImageView musicNext, musicPrevious, volumeUp, volumeDown, equalizerBtn;
    public ImageView shareBtn, bugBtn, rateBtn, favBtn, optionBtn, microphone, minPrevious, minPlay, minNext;
    public LinearLayout adViewContainer, bottomNav;
    public SlidingUpPanelLayout slidingLayout;
    public RelativeLayout minHeader;
    public View musicOptions, mediaSeekBar;
    public ToggleView navHome, navLatest, navMost, navCategory, navRestore;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity. Both
     * updateProgress and onPause use it with the same progressTask instance.
     */
    public final Handler handler = new Handler();
    public Boolean defaultFlag = true;

    public ViewPager viewPager;
    public PlayerPagerAdapter pagerAdapter;
    /**
     * audioService and audioManager are both taken from AUDIO_SERVICE in onCreate. The first
     * supplies the stream maximum for the volume bar, the second the current level.
     */
    public AudioManager audioService;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public AudioManager audioManager;

    public AdManager apiHelper;
    public AppData appData;
    /**
     * Created before super.onCreate, because the saved player theme must be read from it before
     * the rest of setup runs.
     */
    public s_2 preferenceManager;

    @Override
    public final int j() {
        // Only themeType 2 selects the flat layout. Every other value, including 3 and 4 (which
        // elsewhere switch controls to white), gets the normal layout.
        if (AppConfig.themeType == 2) {
            return R.layout.activity_base_flat;
        } else {
            return R.layout.activity_base_normal;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: AppConfig.themeType is set from the saved player theme before
        // super.onCreate, so code running during or after that call sees the stored choice rather
        // than a leftover value.
        preferenceManager = new s_2(this, 2);
        AppConfig.themeType = SettingTypeKt.toThemeType(preferenceManager.getPlayerTheme());
        super.onCreate(savedInstanceState);
        // Theme and locale are applied only after super.onCreate has run.
        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        apiHelper = new AdManager(this);
        appData = new AppData(this);
        themeEngine = new ThemeEngine(this);

        toolbar = findViewById(R.id.toolbar_offline_music);
        i(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        e_2 toggle = new e_2(
                this, drawerLayout, toolbar);

        // Drawer toggle with the custom menu icon instead of the drawer indicator
        if (toggle.e) {
            toggle.d(toggle.d, 0);
            toggle.e = false;
        }
        Drawable menuIcon = toggle.b.getResources().getDrawable(R.drawable.ic_menu);
        // If no drawable comes back for ic_menu, the toggle falls back to the value from
        // toggle.a.r() rather than keeping null.
        if (menuIcon == null) {
            toggle.d = toggle.a.r();
        } else {
            toggle.d = menuIcon;
        }
        if (!toggle.e) {
            toggle.d(toggle.d, 0);
        }
        // ActionListener is constructed with different integer arguments in this method (0 here, 1
        // to 3 further down), so the same class backs several distinct controls.
        toggle.h = new ActionListener(this, 0);
        drawerLayout.a(toggle);

        // Sync the toggle with the current drawer state
        View drawerView = toggle.b.f(Gravity.START);
        // When no start drawer view is found, the toggle is synced as closed (0.0F).
        if (drawerView != null ? DrawerLayout.o(drawerView) : false) {
            toggle.e(1.0F);
        } else {
            toggle.e(0.0F);
        }
        if (toggle.e) {
            View startDrawer = toggle.b.f(Gravity.START);
            int contentDescription = (startDrawer != null ? DrawerLayout.o(startDrawer) : false) ? toggle.g : toggle.f;
            toggle.d(toggle.c, contentDescription);
        }

        // Tints the navigation icon white in theme mode and black otherwise. requireNonNull throws
        // NullPointerException if the toolbar has no navigation icon, so this must stay after the
        // toggle setup above.
        if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(this, R.color.ns_white), PorterDuff.Mode.SRC_ATOP);
        } else {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(this, R.color.ns_black), PorterDuff.Mode.SRC_ATOP);
        }

        bottomNav = findViewById(R.id.ll_bottom_nav);
        adViewContainer = findViewById(R.id.ll_adView_player);
        // The ad container starts hidden, and nothing in this class makes it visible again.
        adViewContainer.setVisibility(View.GONE);
        navHome = findViewById(R.id.tv_nav_home);
        navHome.setBadgeText("");
        navLatest = findViewById(R.id.tv_nav_latest);
        navMost = findViewById(R.id.tv_nav_most);
        navCategory = findViewById(R.id.tv_nav_category);
        navRestore = findViewById(R.id.tv_nav_restore);

        // Sliding Up Panel
        slidingLayout = findViewById(R.id.sliding_layout);
        minHeader = findViewById(R.id.rl_min_header);
        // The header gets its own listener, so taps on it never reach this activity's onClick
        // dispatch.
        minHeader.setOnClickListener(new DefaultClickListener(0));

        findViewById(R.id.iv_open_player).setOnClickListener(new ActionListener(this, 1));
        findViewById(R.id.iv_open_player_2).setOnClickListener(new ActionListener(this, 2));

        progressMin = findViewById(R.id.progressBar_min);
        circularMin = findViewById(R.id.circular_min);
        minTitle = findViewById(R.id.tv_min_title);

        pbMin = findViewById(R.id.pb_min);
        minPrevious = findViewById(R.id.iv_min_previous);
        minPlay = findViewById(R.id.iv_min_play);
        minNext = findViewById(R.id.iv_min_next);
        microphone = findViewById(R.id.iv_radio_microphone);

        // The mini-player buttons share onClick with the full-player buttons. Each mini/full pair
        // (play, next, previous) is handled by the same branch.
        minPlay.setOnClickListener(this);
        minNext.setOnClickListener(this);
        minPrevious.setOnClickListener(this);
        microphone.setOnClickListener(this);

        audioService = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Playing Layout
        findViewById(R.id.rl_c).setOnClickListener(new DefaultClickListener(0));
        volumeDown = findViewById(R.id.volumeDown);
        volumeUp = findViewById(R.id.volumeUp);
        TextView textView_timer = findViewById(R.id.textView_timer);

        musicLoading = findViewById(R.id.rl_music_loading);
        musicPlay = findViewById(R.id.iv_music_play);
        seekMusic = findViewById(R.id.seekbar_music);
        musicTime = findViewById(R.id.tv_music_time);
        musicTotalTime = findViewById(R.id.tv_music_total_time);
        musicPrevious = findViewById(R.id.iv_music_previous);
        musicNext = findViewById(R.id.iv_music_next);

        ratingMusic = findViewById(R.id.rb_music);
        musicTitle = findViewById(R.id.tv_music_title);
        musicArtist = findViewById(R.id.tv_music_artist);
        musicSongCount = findViewById(R.id.tv_music_song_count);
        volumeBar = findViewById(R.id.volumeSeekBar);

        // Both time labels start at "00:00" until updateProgress writes real values. In radio mode
        // updateProgress returns early, so they stay at "00:00".
        musicTime.setText("00:00");
        musicTotalTime.setText("00:00");

        equalizerBtn = findViewById(R.id.iv_player_equalizer);
        rateBtn = findViewById(R.id.iv_player_rate);
        favBtn = findViewById(R.id.iv_player_fav);
        shareBtn = findViewById(R.id.iv_player_share);
        bugBtn = findViewById(R.id.iv_player_bug);
        optionBtn = findViewById(R.id.iv_player_option);
        musicOptions = findViewById(R.id.music_player_options);
        mediaSeekBar = findViewById(R.id.media_seekbar);

        musicPlay.setOnClickListener(this);
        musicPrevious.setOnClickListener(this);
        musicNext.setOnClickListener(this);
        equalizerBtn.setOnClickListener(this);
        rateBtn.setOnClickListener(this);
        favBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        bugBtn.setOnClickListener(this);
        optionBtn.setOnClickListener(this);

        pagerAdapter = new PlayerPagerAdapter(NSoftsPlayerActivity.this);
        viewPager = findViewById(R.id.viewPager_song);
        // Keeps up to five pages on each side of the current one attached, so nearby stations are
        // not rebuilt when the user swipes.
        viewPager.setOffscreenPageLimit(5);

        // The bar's range is 0 to the device's maximum music-stream volume, so each step of the
        // bar is one volume index. For example, a maximum of 15 gives a 0–15 bar, and a current
        // volume of 7 starts the thumb at 7.
        volumeBar.setMax(audioService.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeBar.setProgress(curVolume);
        volumeBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        // All three volume views follow one preference. A null from isVolumeEnabled fails
        // Boolean.TRUE.equals and hides them.
        volumeBar.setVisibility(Boolean.TRUE.equals(preferenceManager.isVolumeEnabled()) ? View.VISIBLE : View.GONE);
        volumeDown.setVisibility(Boolean.TRUE.equals(preferenceManager.isVolumeEnabled()) ? View.VISIBLE : View.GONE);
        volumeUp.setVisibility(Boolean.TRUE.equals(preferenceManager.isVolumeEnabled()) ? View.VISIBLE : View.GONE);

        PanelSlideListener panelSlideListener = new PanelSlideListener(this);
        // The panel listener is added while holding the lock of the same collection it is added
        // to. This keeps the add from interleaving with other code that synchronizes on that
        // collection.
        synchronized (slidingLayout.F) {
            slidingLayout.F.add(panelSlideListener);
        }
        viewPager.addOnPageChangeListener(new PlayerPageListener(this, 1));
        seekMusic.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        SnowfallView snowfallView = findViewById(R.id.view_snow_fall);
        // Snowfall is only considered in theme mode or for themeType 3 or 4. Inside that case, the
        // "switch_snow_fall" preference (default false) decides both the per-snowflake flag and
        // the visibility. Every other theme calls a() and hides the view.
        if (Boolean.TRUE.equals(themeEngine.getIsThemeMode()) || AppConfig.themeType == 3 || AppConfig.themeType == 4) {
            if (Boolean.TRUE.equals(((SharedPreferences) preferenceManager.c).getBoolean("switch_snow_fall", false))) {
                b_2[] mSnowflakes = snowfallView.o;
                if (mSnowflakes != null) {
                    for (b_2 mSnowflake : mSnowflakes) {
                        mSnowflake.i = true;
                    }
                }
            } else {
                snowfallView.a();
            }
            snowfallView.setVisibility(Boolean.TRUE.equals(((SharedPreferences) preferenceManager.c).getBoolean("switch_snow_fall", false)) ? View.VISIBLE : View.GONE);
        } else {
            snowfallView.a();
            snowfallView.setVisibility(View.GONE);
        }

        // themeType 3 and 4 turn text and icon tints white. The same 3-or-4 check is repeated in
        // updateMicIcon, updateFavIcon and onClick, so a new light-on-dark theme value has to be
        // added in every one of them.
        if (AppConfig.themeType == 3 || AppConfig.themeType == 4) {
            musicTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            musicArtist.setTextColor(ContextCompat.getColor(this, R.color.white));
            musicSongCount.setTextColor(ContextCompat.getColor(this, R.color.white));
            musicTime.setTextColor(ContextCompat.getColor(this, R.color.white));
            musicTotalTime.setTextColor(ContextCompat.getColor(this, R.color.white));
            seekMusic.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            volumeDown.setColorFilter(ContextCompat.getColor(this, R.color.white));
            volumeUp.setColorFilter(ContextCompat.getColor(this, R.color.white));
            musicPrevious.setColorFilter(ContextCompat.getColor(this, R.color.white));
            musicNext.setColorFilter(ContextCompat.getColor(this, R.color.white));
            equalizerBtn.setColorFilter(ContextCompat.getColor(this, R.color.white));
            rateBtn.setColorFilter(ContextCompat.getColor(this, R.color.white));
            favBtn.setColorFilter(ContextCompat.getColor(this, R.color.white));
            shareBtn.setColorFilter(ContextCompat.getColor(this, R.color.white));
            bugBtn.setColorFilter(ContextCompat.getColor(this, R.color.white));
            optionBtn.setColorFilter(ContextCompat.getColor(this, R.color.white));
            microphone.setImageResource(R.drawable.ic_microphone2);
        }

        musicLoading.setOnClickListener(new ActionListener(this, 3));
        // updateMicIcon sets the icon in every branch from AppConfig.isRecording. A recording
        // started before this activity was created is therefore shown correctly.
        updateMicIcon();
    }

    /**
     * Runs only when AppConfig.isRadio is exactly FALSE; a null value skips it like radio mode.
     * The circular bar, the linear bar and the seek bar all take the same percentage from
     * ResponseReader, and the two labels take formatted times.
     */
    public final void updateProgress() {
        if (Boolean.FALSE.equals(AppConfig.isRadio)) {
            try {
                circularMin.setProgress(ResponseReader.getProgressPercentage(PlayerService.exoPlayer.y(), PlayerService.getInstance().getTotalDuration()));
                progressMin.setProgress(ResponseReader.getProgressPercentage(PlayerService.exoPlayer.y(), PlayerService.getInstance().getTotalDuration()));
                seekMusic.setProgress(ResponseReader.getProgressPercentage(PlayerService.exoPlayer.y(), PlayerService.getInstance().getTotalDuration()));
                musicTime.setText(ResponseReader.formatTime(PlayerService.exoPlayer.y(), PlayerService.getInstance().getTotalDuration()));
                musicTotalTime.setText(ResponseReader.formatTime(PlayerService.exoPlayer.C(), PlayerService.getInstance().getTotalDuration()));

                // Buffered part of the track in percent; TIME_UNSET marks an unset time
                a0_2 player = PlayerService.exoPlayer;
                long bufferedPosition = player.s();
                long duration = player.C();
                // Buffered percentage: 0 if either value is TIME_UNSET, 100 if the duration is 0,
                // otherwise bufferedPosition*100/duration bounded to 0–100. Worked example: 45000
                // of 180000 gives 4500000/180000 = 25. The multiplication is done in long before
                // the cast to int.
                seekMusic.setSecondaryProgress(bufferedPosition != a0_2.TIME_UNSET && duration != a0_2.TIME_UNSET
                        ? duration == 0L ? 100 : c0_2.j((int) (bufferedPosition * 100L / duration), 0, 100) : 0);

                // The loop reposts itself only while exoPlayer.D() is true and
                // AppConfig.showProgress is TRUE. Otherwise it stops until something calls
                // updateProgress again, such as updatePlayIcon.
                if (!PlayerService.exoPlayer.D()) {
                    return;
                }
                if (!Boolean.TRUE.equals(AppConfig.showProgress)) {
                    return;
                }

                // Removing before posting keeps at most one pending progressTask, even when
                // updateProgress is called from several places. The 1000 ms delay gives one
                // refresh per second.
                handler.removeCallbacks(progressTask);
                handler.postDelayed(progressTask, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same instance is both posted and removed, which removeCallbacks needs in order to match
     * it. As a field initializer, it exists before any lifecycle method runs, even though it is
     * declared below updateProgress.
     */
    public final PostedStep progressTask = new PostedStep(this, 20);

    @Override
    public final void onPause() {
        try {
            // Cancels the pending refresh while the activity is paused. It restarts only when
            // updateProgress is called again.
            handler.removeCallbacks(progressTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering delivers the latest sticky BufferEvent, StationItem and PlaylistEvent at
        // once, so the screen catches up on anything posted while it was stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        // Unregisters before super.onStop, which pairs with the registration in onStart. Events
        // posted after this are not received until the next onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The recording icon is ic_microphone_b in theme mode or themeType 3/4, and ic_microphone_b2
     * otherwise. The idle icon is ic_microphone2 in those same cases, and ic_microphone otherwise.
     * A null isRecording counts as idle.
     */
    public final void updateMicIcon() {
        if (Boolean.TRUE.equals(AppConfig.isRecording)) {
            if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                microphone.setImageResource(R.drawable.ic_microphone_b);
            } else if (AppConfig.themeType == 3 || AppConfig.themeType == 4) {
                microphone.setImageResource(R.drawable.ic_microphone_b);
            } else {
                microphone.setImageResource(R.drawable.ic_microphone_b2);
            }
        } else if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
            microphone.setImageResource(R.drawable.ic_microphone2);
        } else if (AppConfig.themeType == 3 || AppConfig.themeType == 4) {
            microphone.setImageResource(R.drawable.ic_microphone2);
        } else {
            microphone.setImageResource(R.drawable.ic_microphone);
        }
    }

    /**
     * A null value changes nothing. FALSE shows the play control, hides both loaders and calls
     * updatePlayIcon(true), which shows the pause icon and restarts the progress loop. TRUE shows
     * the loaders instead. In both cases, skip and seek controls are enabled only when not
     * buffering.
     */
    public final void updateBufferState(Boolean isBuffering) {
        if (isBuffering != null) {
            if (Boolean.FALSE.equals(isBuffering)) {
                musicPlay.setVisibility(View.VISIBLE);
                musicLoading.setVisibility(View.INVISIBLE);
                pbMin.setVisibility(View.INVISIBLE);
                updatePlayIcon(true);
            } else {
                musicPlay.setVisibility(View.INVISIBLE);
                musicLoading.setVisibility(View.VISIBLE);
                pbMin.setVisibility(View.VISIBLE);
            }
            minNext.setEnabled(!isBuffering);
            minPrevious.setEnabled(!isBuffering);
            musicNext.setEnabled(!isBuffering);
            musicPrevious.setEnabled(!isBuffering);
            seekMusic.setEnabled(!isBuffering);
        }
    }

    //region Event bus
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBufferChange(BufferEvent event) {
        // The "buffering" and "buffer" actions both go to updateBufferState. Any other action
        // treats event.state as the playing flag. The action must be non-null, because equals is
        // called on it.
        if(event.action.equals("buffering")) {
            updateBufferState(event.state);
        }
        else if(event.action.equals("buffer")) {
            updateBufferState(event.state);
        }
        else {
            updatePlayIcon(event.state);
        }
        // The microphone icon is refreshed after every playback event, so it tracks
        // AppConfig.isRecording even when recording state changed elsewhere.
        updateMicIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSongChange(StationItem item) {
        // Joins the title and artist with " • ". For example, "Morning" and "DJ" become "Morning •
        // DJ", while an empty artist leaves a trailing "Morning • ".
        minTitle.setText(item.title + " • " + (item.artist.isEmpty() ? "" : item.artist));
        if (!minTitle.getText().toString().isEmpty()) {
            minTitle.setSelected(true);
        }

        // item.userRating must hold a whole number. A value such as "4.5" or an empty string throws
        // NumberFormatException here.
        ratingMusic.setRating(Integer.parseInt(item.userRating));
        musicTitle.setText(item.title);
        musicArtist.setText(item.artist);
        // Evaluated left to right: playPosition + 1 is integer addition before the string is
        // joined. Position 0 in a 12-item list therefore shows "1/12".
        musicSongCount.setText(AppConfig.playPosition + 1 + "/" + AppConfig.playList.size());

        updateFavIcon(item.isFavourite);

        // Radio mode shows the rating and option rows and hides all progress and seek views. Any
        // other mode does the reverse; a null isRadio counts as non-radio.
        ratingMusic.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.VISIBLE : View.INVISIBLE);
        musicOptions.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.VISIBLE : View.INVISIBLE);
        circularMin.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.INVISIBLE : View.VISIBLE);
        progressMin.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.INVISIBLE : View.VISIBLE);
        mediaSeekBar.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.INVISIBLE : View.VISIBLE);

        // themeType 2 requests item.imageUrl at 100 by 100 and hands the result to a
        // PaletteCallback. Exceptions here are only logged.
        if (AppConfig.themeType == 2) {
            try {
                b0_2 request = v_2.d().e(item.imageUrl);
                request.a();
                request.b.a(100, 100);
                request.e(new PaletteCallback(this, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // themeType 3 shows a placeholder shadow first, then runs BlurImageTask on the image URL
        // for the same view.
        if (AppConfig.themeType == 3) {
            ImageView imgBlurBackground = findViewById(R.id.iv_bg_player_blur);
            imgBlurBackground.setImageResource(R.drawable.shadow_up_now_play);
            new tasks.BlurImageTask(imgBlurBackground).execute(item.imageUrl);
        }
        if (AppConfig.themeType == 4) {
            ImageView blurBackground = findViewById(R.id.iv_bg_player_blur);
            try {
                ArtworkCallback target = new ArtworkCallback(this, blurBackground);
                // The target is stored as the view's tag, which keeps it referenced from the view
                // for as long as the tag is set. On any exception, the shadow image is used and
                // the second blur view is hidden.
                blurBackground.setTag(target);
                b0_2 request = v_2.d().e(item.imageUrl);
                request.f(R.drawable.material_design_default);
                request.e(target);
            } catch (Exception e) {
                e.printStackTrace();
                blurBackground.setImageResource(R.drawable.shadow_up_now_play);
                findViewById(R.id.iv_bg_blur).setVisibility(View.INVISIBLE);
            }
        }

        // The adapter is reattached when there is none yet, when AppConfig.isNewList is set, or
        // when playSource differs from the adapter's addedFrom. Clearing isNewList means the next
        // song from the same list only moves the page.
        if(viewPager.getAdapter() == null || AppConfig.isNewList || !AppConfig.playSource.equals(pagerAdapter.addedFrom)) {
            viewPager.setAdapter(pagerAdapter);
            AppConfig.isNewList = false;
        }
        // If moving to playPosition throws, the adapter is refreshed and the move is tried once
        // more. That second attempt is not guarded.
        try {
            viewPager.setCurrentItem(AppConfig.playPosition);
        } catch (Exception e) {
            pagerAdapter.refresh();
            viewPager.setCurrentItem(AppConfig.playPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onViewPagerChanged(PlaylistEvent event) {
        pagerAdapter.refresh();
        musicSongCount.setText(AppConfig.playPosition + 1 + "/" + AppConfig.playList.size());
        EventBus.getDefault().removeStickyEvent(event);
    }
    //endregion

    @Override
    public void onClick(View v) {
        // When something has already played, the play control sends ACTION_TOGGLE without a
        // network check. Otherwise it needs the network and sends ACTION_PLAY. An empty playList
        // only shows a toast.
        if (v.getId() == R.id.iv_min_play || v.getId() == R.id.iv_music_play) {
            if(!AppConfig.playList.isEmpty()) {
                Intent serviceIntent = new Intent(NSoftsPlayerActivity.this, PlayerService.class);
                if(Boolean.TRUE.equals(AppConfig.isPlayed)) {
                    serviceIntent.setAction(PlayerService.ACTION_TOGGLE);
                    startService(serviceIntent);
                }
                else {
                    if (apiHelper.isNetworkAvailable()) {
                        serviceIntent.setAction(PlayerService.ACTION_PLAY);
                        startService(serviceIntent);
                    } else {
                        ClassNameMatcher.showToast(this, R.string.err_internet_not_connected, this, Toast.LENGTH_SHORT);
                    }
                }
            } else {
                ClassNameMatcher.showToast(this, R.string.error_no_radio_selected, this, Toast.LENGTH_SHORT);
            }
        }
        else if (v.getId() == R.id.iv_min_next || v.getId() == R.id.iv_music_next) {
            if(!AppConfig.playList.isEmpty()) {
                if (apiHelper.isNetworkAvailable()) {
                    Intent serviceIntent = new Intent(NSoftsPlayerActivity.this, PlayerService.class);
                    serviceIntent.setAction(PlayerService.ACTION_NEXT); // Playing next radio
                    startService(serviceIntent);
                } else {
                    ClassNameMatcher.showToast(this, R.string.err_internet_not_connected, this, Toast.LENGTH_SHORT);
                }
            } else {
                ClassNameMatcher.showToast(this, R.string.error_no_radio_selected, this, Toast.LENGTH_SHORT);
            }
        }
        else if (v.getId() == R.id.iv_min_previous || v.getId() == R.id.iv_music_previous) {
            if(!AppConfig.playList.isEmpty()) {
                if (apiHelper.isNetworkAvailable()) {
                    Intent serviceIntent = new Intent(NSoftsPlayerActivity.this, PlayerService.class);
                    serviceIntent.setAction(PlayerService.ACTION_PREVIOUS); // Playing previous radio
                    startService(serviceIntent);
                } else {
                    ClassNameMatcher.showToast(this, R.string.err_internet_not_connected, this, Toast.LENGTH_SHORT);
                }
            } else {
                ClassNameMatcher.showToast(this, R.string.error_no_radio_selected, this, Toast.LENGTH_SHORT);
            }
        }
        else if (v.getId() == R.id.iv_radio_microphone) {
            // If permission is missing, checkStoragePermission requests it and returns false, so
            // this tap does nothing more; the user has to tap again after granting. A null
            // isRecording fails the FALSE check and takes the stop branch.
            if (Boolean.TRUE.equals(checkStoragePermission())) {
                if (Boolean.FALSE.equals(AppConfig.isRecording)) {
                    if(PlayerService.getInstance() != null) {
                        if (AppConfig.isPlayed) {
                            // Recording starts only when the service exists, something has played,
                            // and the mode is radio. isRecording is set only if execute returns
                            // without throwing.
                            if(Boolean.TRUE.equals(AppConfig.isRadio)) {
                                RecorderManager mediaRecorder = new RecorderManager(this);
                                try {
                                    new RecorderLoadTask(mediaRecorder, 4).execute();
                                    AppConfig.isRecording = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if(Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                                    microphone.setImageResource(R.drawable.ic_microphone_b);
                                } else if (AppConfig.themeType == 3 || AppConfig.themeType == 4) {
                                    microphone.setImageResource(R.drawable.ic_microphone_b);
                                } else {
                                    microphone.setImageResource(R.drawable.ic_microphone_b2);
                                }
                                ClassNameMatcher.showToast(this, R.string.recording_start, this, Toast.LENGTH_SHORT);
                            } else {
                                ClassNameMatcher.showToast(this, R.string.not_start_fm, this, Toast.LENGTH_SHORT);
                            }
                        } else {
                            ClassNameMatcher.showToast(this, R.string.not_start_fm, this, Toast.LENGTH_SHORT);
                        }
                    } else {
                        ClassNameMatcher.showToast(this, R.string.not_start_fm, this, Toast.LENGTH_SHORT);
                    }
                } else {
                    // Stops through the static RecorderManager call and restores the idle icon
                    // using the same theme rules as updateMicIcon.
                    RecorderManager.stopRecording();
                    if(Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                        microphone.setImageResource(R.drawable.ic_microphone2);
                    } else if (AppConfig.themeType == 3 || AppConfig.themeType == 4) {
                        microphone.setImageResource(R.drawable.ic_microphone2);
                    } else {
                        microphone.setImageResource(R.drawable.ic_microphone);
                    }
                    ClassNameMatcher.showToast(this, R.string.recording_complete, this, Toast.LENGTH_SHORT);
                }
            }
        }
        else if (v.getId() == R.id.iv_player_equalizer) {
            // The equalizer opens only when a PlayerService instance exists and something has
            // played.
            if(PlayerService.getInstance() != null && AppConfig.isPlayed) {
                startActivity(new Intent(this, EqualizerActivity.class));
            } else {
                Toast.makeText(this, "play a Radio", Toast.LENGTH_SHORT).show();
            }
        }
        else if (v.getId() == R.id.iv_player_rate) {
            // The station is picked by the pager's current page, not by playPosition, so playList
            // order and the pager pages must stay in step.
            if(!AppConfig.playList.isEmpty()) {
                RatingDialog ratingDialog = new RatingDialog(
                        NSoftsPlayerActivity.this,
                        new ResponseHandler(this, 5)
                );
                ratingDialog.show(
                        ((StationItem) AppConfig.playList.get(viewPager.getCurrentItem())).id,
                        ((StationItem) AppConfig.playList.get(viewPager.getCurrentItem())).averageRating,
                        ((StationItem) AppConfig.playList.get(viewPager.getCurrentItem())).totalRating
                );
            } else {
                ClassNameMatcher.showToast(this, R.string.err_no_data_found, this, Toast.LENGTH_SHORT);
            }
        }
        else if (v.getId() == R.id.iv_player_fav) {
            if(!AppConfig.playList.isEmpty()) {
                // When preferenceManager.isLogged() is not TRUE, the login screen opens instead of
                // posting the favourite.
                if (Boolean.TRUE.equals(preferenceManager.isLogged())) {
                    if (apiHelper.isNetworkAvailable()) {
                        // Posts "favourite_post" with the current station id and the user id,
                        // leaving the other request slots empty. The response is handled by
                        // RadioCallbackAdapter.
                        LicenseCheckTask postFav = new LicenseCheckTask(
                                new RadioCallbackAdapter(this, 5),
                                apiHelper.getApiRequest("favourite_post",
                                        0,
                                        ((StationItem) AppConfig.playList.get(viewPager.getCurrentItem())).id,
                                        "",
                                        "",
                                        "",
                                        preferenceManager.getUserId(),
                                        "", "", "", "", "", "", "", null
                                )
                        );
                        postFav.execute(new String[0]);
                    } else {
                        ClassNameMatcher.showToast(this, R.string.err_internet_not_connected, this, Toast.LENGTH_SHORT);
                    }
                } else {
                    apiHelper.openLogin();
                }
            } else {
                ClassNameMatcher.showToast(this, R.string.error_no_radio_selected, this, Toast.LENGTH_SHORT);
            }
        }
        else if (v.getId() == R.id.iv_player_share) {
            if(!AppConfig.playList.isEmpty()) {
                // Shares plain text made of the title, a blank line, the artist, and a store link
                // built from this app's package name.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        ((StationItem) AppConfig.playList.get(viewPager.getCurrentItem())).title
                                + "\n\n"+ ((StationItem) AppConfig.playList.get(viewPager.getCurrentItem())).artist +
                                "\nhttps://play.google.com/store/apps/details?id="
                                + getPackageName()
                );
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            } else {
                ClassNameMatcher.showToast(this, R.string.error_no_radio_selected, this, Toast.LENGTH_SHORT);
            }
        }
        else if (v.getId() == R.id.iv_player_bug) {
            if(!AppConfig.playList.isEmpty()) {
                // Report and rate show err_no_data_found on an empty list, while the other actions
                // show error_no_radio_selected.
                new ReportDialog(this).showReport(
                        ((StationItem) AppConfig.playList.get(viewPager.getCurrentItem())).id,
                        ((StationItem) AppConfig.playList.get(viewPager.getCurrentItem())).title
                );
            } else {
                ClassNameMatcher.showToast(this, R.string.err_no_data_found, this, Toast.LENGTH_SHORT);
            }
        }
        else if (v.getId() == R.id.iv_player_option) {
            // The popup style follows theme mode: PopupMenuDark when it is on, PopupMenuLight
            // otherwise.
            t.d_2 themedContext = new t.d_2(
                    this,
                    (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) ?
                            R.style.PopupMenuDark : R.style.PopupMenuLight
            );
            o3_2 menu = new o3_2(themedContext, optionBtn, Gravity.NO_GRAVITY);
            new i_2(themedContext).inflate(R.menu.popup_player_option, menu.c);

            // Force icons and show the popup
            u.s_2 popupHelper = menu.f;
            popupHelper.h = true;
            u.r_2 popup = popupHelper.j;
            if (popup != null) {
                popup.p(true);
            }
            menu.g = new TaggedDispatcher(this, 27);
            // The popup is shown at offset 0,0 only when popupHelper.b() returns false. Without an
            // anchor, it throws IllegalStateException instead.
            if (!popupHelper.b()) {
                if (popupHelper.f == null) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                popupHelper.d(0, 0, false, false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 101 is the one checkStoragePermission uses. An empty grantResults array, as when
        // the request is cancelled, is treated as a denial. super is called for every request
        // code.
        if(requestCode == 101) {
            if ((grantResults.length <= 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                ClassNameMatcher.showToast(this, R.string.err_cannot_use_features, this, Toast.LENGTH_SHORT);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The permission checked depends on the API level. Level 33 and up checks READ_MEDIA_AUDIO, 29
     * to 32 checks READ_EXTERNAL_STORAGE, and anything older checks WRITE_EXTERNAL_STORAGE. It
     * returns false right after requesting, and the outcome arrives later in
     * onRequestPermissionsResult.
     */
    public final Boolean checkStoragePermission() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 101);
                return false;
            }
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                return false;
            }
            return true;
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                return false;
            }
            return true;
        }
    }

    public final void updateFavIcon(Boolean isHeart) {
        // A null isHeart shows the outline heart. The tint is white for themeType 3 and 4, and the
        // theme tint colour otherwise.
        favBtn.setImageDrawable(ContextCompat.getDrawable(this, Boolean.TRUE.equals(isHeart) ?
                R.drawable.ic_heart_fill :
                R.drawable.ic_heart_line
        ));
        if (AppConfig.themeType == 3 || AppConfig.themeType == 4) {
            favBtn.setColorFilter(ContextCompat.getColor(this, R.color.white));
        }  else {
            favBtn.setColorFilter(ThemeColors.getTintColor(this));
        }
    }

    /**
     * Only FALSE shows the play icon; TRUE or null show pause. isPlaying must be non-null, because
     * !isPlaying unboxes it. The closing updateProgress call restarts the one-second refresh after
     * playback resumes.
     */
    public final void updatePlayIcon(Boolean isPlaying) {
        if(Boolean.FALSE.equals(isPlaying)) {
            minPlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play));
        } else {
            minPlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pause));
        }
        musicPlay.change(!isPlaying);
        updateProgress();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The headset hook key is consumed here and never reaches the default handling. All other
        // keys go to super.
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
