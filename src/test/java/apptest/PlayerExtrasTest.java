/*
 * Exercises the full player's extra buttons against StubServer: rating, favourite, report and
 * share for the playing station, and the checks that stop an empty rating or report. It also
 * covers the options menu's three screens, the palette tint and volume bar, the equalizer screen
 * driving the Equalizer, and DriveModeActivity controlling PlayerService. Most tests first start
 * Lisbon Jazz from the home screen and wait until the service plays.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.support.v4.media.session.s_2;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apps.brsradio.co.R;
import app.listeners.PaletteCallback;
import config.AppConfig;
import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.EqualizerActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.WebActivity;
import models.StationItem;
import stubserver.StubServer;

/** The player's extras, the equalizer and drive mode. */
public class PlayerExtrasTest extends PlayerTestBase {

    /**
     * Stores a login through s_2 and sets the islogged preference, the same pair ListFaultsTest
     * sets for its signed-in path.
     */
    private void logIn() {
        new s_2(activity, 2).saveLogin("1", "Demo User", "Normal", "demo@example.com", "", "", "", false, "", "Normal");
        activity.getSharedPreferences("radio_settings", Context.MODE_PRIVATE).edit().putBoolean("islogged", true).apply();
    }

    private StationItem playLisbonJazz() throws Exception {
        tapOnHome("Lisbon Jazz");
        waitFor(PlayerService::isPlaying);
        // Lisbon Jazz is the second station of the first home section, so it sits at index 1 of
        // the queue the tap builds.
        return (StationItem) AppConfig.playList.get(1);
    }

    @Test
    public void rateFavouriteReportAndShareTheShownStation() throws Exception {
        logIn();
        StationItem station = playLisbonJazz();
        // The total is held as a string; it is parsed here so the value after rating can be
        // compared with it plus one.
        int ratings = Integer.parseInt(station.totalRating);

        activity.rateBtn.performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rb_rate)).setRating(4);
        rating.findViewById(R.id.tv_rate_submit).performClick();
        waitFor(() -> !rating.isShowing());
        // Either toast opening is accepted; the test does not fix which one the answer gives.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your rating") || ShadowToast.getTextOfLatestToast().startsWith("Thank you"));
        assertEquals("4", station.userRating);
        // The rating updates the queued station object in place: the user rating becomes the 4
        // chosen stars, and the total grows by one.
        assertEquals(String.valueOf(ratings + 1), station.totalRating);

        activity.favBtn.performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Favourite"));
        // The toast sets the expected flag: "Added to Favourite" means true, and any other
        // Favourite toast means false.
        assertEquals("Added to Favourite".equals(ShadowToast.getTextOfLatestToast()), station.isFavourite);

        activity.bugBtn.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_report)).setText("No sound at all");
        report.findViewById(R.id.tv_report_submit).performClick();
        waitFor(() -> !report.isShowing());
        // The last report StubServer recorded carries the typed text under the "report" key.
        assertEquals("No sound at all", StubServer.instance.reports.get(StubServer.instance.reports.size() - 1).get("report").getAsString());

        activity.shareBtn.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Lisbon Jazz"));
    }

    @Test
    public void ratingNeedsStarsAndFavouriteNeedsALogin() throws Exception {
        playLisbonJazz();
        // The report count is noted first, so the empty submit below can be shown to send nothing.
        int reports = StubServer.instance.reports.size();
        activity.rateBtn.performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.tv_rate_submit).performClick();
        assertEquals(activity.getString(R.string.err_choose_rating), ShadowToast.getTextOfLatestToast());
        assertTrue(rating.isShowing());

        activity.bugBtn.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.tv_report_submit).performClick();
        // An empty report sets an error on the field instead of being sent.
        assertNotNull(((EditText) report.findViewById(R.id.et_report)).getError());
        assertEquals(reports, StubServer.instance.reports.size());

        activity.favBtn.performClick();
        // No login was stored in this test, so favourite opens SignInActivity instead of sending a
        // request.
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOptionsOpenTheDescriptionTheCategoryAndDriveMode() throws Exception {
        playLisbonJazz();
        // The array follows the menu rows: row 0 opens WebActivity, row 1 RadioByActivity and row
        // 2 DriveModeActivity, with both position and id set to i.
        Class<?>[] screens = {WebActivity.class, RadioByActivity.class, DriveModeActivity.class};
        for (int i = 0; i < screens.length; i++) {
            activity.optionBtn.performClick();
            ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
            items.performItemClick(null, i, i);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 0) {
                // The link ends with id 3, the Lisbon Jazz entry in the first section's 1, 3, 5,
                // 10.
                assertTrue(next.getStringExtra("web_url").endsWith("radio_id=3"));
            } else if (i == 1) {
                assertEquals("Jazz", next.getStringExtra("name"));
            }
        }
    }

    @Test
    public void thePaletteTintsTheTitleAndTheVolumeBarSetsTheVolume() throws Exception {
        Bitmap artwork = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        artwork.eraseColor(Color.rgb(200, 40, 40));
        // The bitmap is passed to b() on a PaletteCallback with no station playing; the tint
        // appears only later, so the test waits for it.
        new PaletteCallback(activity, 0).b(artwork);
        waitFor(() -> activity.musicTitle.getBackgroundTintList() != null);
        assertEquals(Color.WHITE, activity.musicArtist.getCurrentTextColor());

        SeekBar volume = activity.volumeBar;
        // The listener is called directly with fromUser true, and progress 3 must become stream
        // volume 3 on STREAM_MUSIC.
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 3, true);
        assertEquals(3, activity.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void theEqualizerSetsTheBandsOfThePlayersSound() throws Exception {
        playLisbonJazz();
        activity.equalizerBtn.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(EqualizerActivity.class.getName(), open.getComponent().getClassName());
        EqualizerActivity screen = Robolectric.buildActivity(EqualizerActivity.class, open).setup().get();

        ((Switch) screen.findViewById(R.id.switch_equalizer)).setChecked(true);
        LinearLayout bands = screen.findViewById(R.id.ll_equalizer_bands);
        // Child 0 of the band row is skipped; child 1 is the SeekBar for band 0.
        SeekBar first = (SeekBar) bands.getChildAt(1);
        first.setProgress(first.getMax());
        Equalizer equalizer = EqualizerActivity.equalizer;
        // EqualizerActivity.equalizer is static, so the test reads the same Equalizer the screen's
        // switch and seek bar changed.
        assertTrue(equalizer.getEnabled());
        assertEquals(equalizer.getBandLevelRange()[1], equalizer.getBandLevel((short) 0));
    }

    @Test
    public void driveModeShowsThePlayingStationAndDrivesThePlayer() throws Exception {
        logIn();
        // drive_screen is stored before playback, and the screen-on flag checked below depends on
        // it.
        activity.getSharedPreferences("radio_settings", Context.MODE_PRIVATE).edit().putBoolean("drive_screen", true).apply();
        playLisbonJazz();
        DriveModeActivity drive = Robolectric.buildActivity(DriveModeActivity.class).setup().get();
        assertEquals("Lisbon Jazz", drive.title.getText().toString());
        assertTrue((drive.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        drive.findViewById(R.id.iv_drive_next).performClick();
        // Drive mode's buttons send intents, and runService must hand them to PlayerService before
        // the title can change.
        runService();
        waitFor(() -> PlayerService.isPlaying() && "Maple Pop".equals(drive.title.getText().toString()));

        drive.favourite.performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Favourite"));
        // Maple Pop is queue item 2, the station that next moved to from item 1.
        StationItem maple = (StationItem) AppConfig.playList.get(2);
        assertEquals("Added to Favourite".equals(ShadowToast.getTextOfLatestToast()), maple.isFavourite);

        drive.play.performClick();
        runService();
        idle();
        assertFalse(PlayerService.isPlaying());
        drive.findViewById(R.id.iv_drive_close).performClick();
        assertTrue(drive.isFinishing());
    }
}
