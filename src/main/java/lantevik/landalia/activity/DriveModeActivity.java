/*
 * Drive-mode player screen that mirrors the playback state and forwards its controls to
 * PlayerService. Between onStart and onStop it listens on EventBus for sticky StationItem and
 * BufferEvent posts, which set the text, the favourite icon, the spinner and the play icon. Each
 * new station's artwork is loaded with this activity as the target, and the bitmap is either
 * blurred into the background or passed to palette extraction, whose colour arrives in
 * applyThemeColor. Every button except close needs a non-empty AppConfig.playList, and favourite
 * goes through login and network checks before it sends a favourite_post request.
 */
package lantevik.landalia.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.session.s_2;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.AppCompatActivity;

import apps.brsradio.co.R;

import app.landalia.callback.RadioCallbackAdapter;
import app.launcher.LicenseCheckTask;
import app.setup.ActivitySetup;
import app.ui.AdManager;
import app.ui.ClickAction;
import com.jetradarmobile.snowfall.SnowfallView;
import common.BufferEvent;
import config.AppConfig;
import models.StationItem;
import o2.d_2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import palette.ColorPalette;
import palette.ColorSwatch;
import palette.ColorTarget;
import palette.PaletteListener;
import tasks.BlurImageTask;
import ti.f0_2;
import ti.v_2;
import util.ClassNameMatcher;

/**
 * The drive mode: the playing station with large controls. Its settings (SettingDriveModeActivity)
 * colour the screen from the artwork instead of showing it blurred, let snow fall, keep the
 * screen on, and set the blur.
 */
public class DriveModeActivity extends AppCompatActivity implements View.OnClickListener, f0_2, PaletteListener {

    /**
     * Its c field is read as the SharedPreferences that hold the drive-mode settings; it also
     * answers isLogged and getUserId.
     */
    public s_2 preferences;
    public AdManager apiHelper;
    public View root;
    public ImageView background, play, favourite;
    public TextView title, artist;
    public ProgressBar loading;

    @Override
    public int j() {
        return R.layout.activity_drive_mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        preferences = new s_2(this, 2);
        super.onCreate(savedInstanceState);
        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);
        apiHelper = new AdManager(this);
        SharedPreferences prefs = (SharedPreferences) preferences.c;
        // All of these settings default to off: keep-screen-on, snowfall and the colour mode apply
        // only when they are stored as true.
        if (prefs.getBoolean("drive_screen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        SnowfallView snowfall = findViewById(R.id.view_drive_snow_fall);
        // Without the snow setting, a() is called on the view and the view is hidden.
        if (!prefs.getBoolean("drive_snow_fall", false)) {
            snowfall.a();
            snowfall.setVisibility(View.GONE);
        }

        root = findViewById(R.id.rl_drive);
        background = findViewById(R.id.iv_drive_bg);
        title = findViewById(R.id.tv_drive_title);
        artist = findViewById(R.id.tv_drive_artist);
        play = findViewById(R.id.iv_drive_play);
        favourite = findViewById(R.id.iv_drive_fav);
        loading = findViewById(R.id.pb_drive);
        findViewById(R.id.ll_drive_info).setOnClickListener(new ClickAction(this, 10));
        findViewById(R.id.iv_drive_close).setOnClickListener(this);
        findViewById(R.id.iv_drive_previous).setOnClickListener(this);
        findViewById(R.id.iv_drive_next).setOnClickListener(this);
        play.setOnClickListener(this);
        favourite.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the subscribers are sticky, registering here delivers the last posted
        // StationItem and BufferEvent at once, so a reopened screen shows the current station and
        // state.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering in onStop means no event reaches the views while the screen is not
        // visible.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSongChange(StationItem item) {
        title.setText(item.title);
        artist.setText(item.artist);
        setFavouriteIcon(item.isFavourite);
        // The artwork request targets this activity: the bitmap comes back to b and a failure
        // comes back to a.
        v_2.d().e(item.imageUrl).e(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBufferChange(BufferEvent event) {
        // Both buffer action names drive the spinner, and any other action is treated as the play
        // state. A null state counts as false, which hides the spinner or shows the play icon.
        if (event.action.equals("buffering") || event.action.equals("buffer")) {
            // INVISIBLE keeps the spinner's space, so the layout does not shift.
            loading.setVisibility(Boolean.TRUE.equals(event.state) ? View.VISIBLE : View.INVISIBLE);
        } else {
            play.setImageResource(Boolean.TRUE.equals(event.state) ? R.drawable.ic_pause : R.drawable.ic_play);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close works even with an empty queue; every other button first needs AppConfig.playList
        // to hold items.
        if (id == R.id.iv_drive_close) {
            finish();
        } else if (AppConfig.playList.isEmpty()) {
            ClassNameMatcher.showToast(this, R.string.error_no_radio_selected, this, Toast.LENGTH_SHORT);
        } else if (id == R.id.iv_drive_fav) {
            // A favourite needs a signed-in user and a network. The request posts the id of the
            // station at AppConfig.playPosition together with the user id, and its result goes to
            // RadioCallbackAdapter kind 4.
            if (!preferences.isLogged()) {
                apiHelper.openLogin();
            } else if (apiHelper.isNetworkAvailable()) {
                new LicenseCheckTask(new RadioCallbackAdapter(this, 4), apiHelper.getApiRequest("favourite_post", 0,
                        ((StationItem) AppConfig.playList.get(AppConfig.playPosition)).id, "", "", "",
                        preferences.getUserId(), "", "", "", "", "", "", "", null)).execute(new String[0]);
            } else {
                ClassNameMatcher.showToast(this, R.string.err_internet_not_connected, this, Toast.LENGTH_SHORT);
            }
        } else {
            Intent intent = new Intent(this, PlayerService.class);
            if (id == R.id.iv_drive_play) {
                // Only an isPlayed of TRUE toggles; false or null starts playback with
                // ACTION_PLAY.
                intent.setAction(Boolean.TRUE.equals(AppConfig.isPlayed) ? PlayerService.ACTION_TOGGLE : PlayerService.ACTION_PLAY);
            } else {
                // The remaining ids are next and previous: next sends ACTION_NEXT and any other id
                // sends ACTION_PREVIOUS.
                intent.setAction(id == R.id.iv_drive_next ? PlayerService.ACTION_NEXT : PlayerService.ACTION_PREVIOUS);
            }
            startService(intent);
        }
    }

    public void setFavouriteIcon(Boolean isFavourite) {
        // Null counts as not a favourite.
        favourite.setImageResource(Boolean.TRUE.equals(isFavourite) ? R.drawable.ic_heart_fill : R.drawable.ic_heart_line);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The artwork could not be loaded. */
    @Override
    public void a() {
        background.setImageResource(R.drawable.material_design_default);
    }

    @Override
    public void b(Bitmap bitmap) {
        SharedPreferences prefs = (SharedPreferences) preferences.c;
        // The colour setting skips the blur entirely; the palette is built from the full bitmap
        // and its result arrives in applyThemeColor.
        if (prefs.getBoolean("switch_color_drive", false)) {
            new d_2(bitmap).b(this);
        } else {
            // Scales the bitmap to 100 pixels wide and keeps the aspect ratio, so 400x300 becomes
            // 100x75. Both Math.max calls keep each size at least 1, so a zero width, or a flat
            // image such as 1000x5 that would give a height of 0, still yields a valid bitmap.
            int height = Math.max(1, bitmap.getHeight() * 100 / Math.max(1, bitmap.getWidth()));
            // The blur amount comes from blur_amount_drive, and is 5 when the setting is unset.
            background.setImageBitmap(BlurImageTask.blur(Bitmap.createScaledBitmap(bitmap, 100, height, true),
                    prefs.getInt("blur_amount_drive", 5)));
        }
    }

    /** The colour setting: the screen takes the artwork's colour. */
    @Override
    public void applyThemeColor(ColorPalette palette) {
        // Without a palette or a TINT swatch, the background is left as it is.
        ColorSwatch swatch = palette != null ? palette.swatches.get(ColorTarget.TINT) : null;
        if (swatch != null) {
            // The image is cleared so that the root's colour shows through.
            background.setImageDrawable(null);
            root.setBackgroundColor(swatch.color);
        }
    }
}
