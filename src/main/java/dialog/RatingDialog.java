/*
 * Builds and shows a rating dialog, checks the input on submit, and sends the rating request
 * through LicenseCheckTask. The task gets a listener built around this object, and the outcome
 * reaches the RatingListener through onPostStart and onPosted. rating and review are kept as
 * fields because they must last until onPosted reports them.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.media.session.s_2;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import apps.brsradio.co.R;

import app.launcher.LicenseCheckTask;
import app.ui.AdManager;
import com.adcolony.sdk.o3_2;
import listeners.RatingListener;
import util.ClassNameMatcher;

/**
 * The rating dialog: shows a station's average and number of ratings, takes the user's stars and
 * review and posts them ("rating_post": stars as title, review as description). The listener
 * hears the answer with the new average, the stars and the review.
 */
public final class RatingDialog {
    public final Activity activity;
    public final RatingListener listener;
    /**
     * Set by show, and both callbacks use it, so neither may run before show has been called.
     */
    public Dialog dialog;
    public int rating;
    public String review = "";

    public RatingDialog(Activity activity, RatingListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Shows the dialog for the station. */
    public void show(String id, String averageRating, String totalRating) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rating);
        ((TextView) dialog.findViewById(R.id.tv_rate_average)).setText(
                activity.getString(R.string.rating_average, averageRating, totalRating));
        RatingBar ratingBar = dialog.findViewById(R.id.rb_rate);
        EditText reviewField = dialog.findViewById(R.id.et_rate_review);
        dialog.findViewById(R.id.tv_rate_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_rate_submit).setOnClickListener(v -> {
            // The stars are truncated to int: 3.5 becomes 3, and half a star becomes 0, which the
            // next check rejects.
            rating = (int) ratingBar.getRating();
            review = reviewField.getText().toString().trim();
            AdManager api = new AdManager(activity);
            // The checks run in order, no stars first and then no network; a request is sent only
            // when both pass.
            if (rating < 1) {
                ClassNameMatcher.showToast(activity, R.string.err_choose_rating, activity, Toast.LENGTH_SHORT);
            } else if (!api.isNetworkAvailable()) {
                ClassNameMatcher.showToast(activity, R.string.err_internet_not_connected, activity, Toast.LENGTH_SHORT);
            } else {
                new LicenseCheckTask(new o3_2(this), api.getApiRequest("rating_post", 0, id, "",
                        String.valueOf(rating), review, new s_2(activity, 2).getUserId(),
                        "", "", "", "", "", "", "", null)).execute(new String[0]);
            }
        });
        dialog.show();
    }

    /** The post has started. */
    public void onPostStart() {
        // Disabling submit stops a second tap from sending the same rating again while the first
        // request runs.
        dialog.findViewById(R.id.pb_rate).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tv_rate_submit).setEnabled(false);
    }

    /** The answer: result "true" when the server answered, its message and the new average. */
    public void onPosted(String result, String status, String message, int average) {
        dialog.dismiss();
        // Any result other than the exact string "true" is reported as "0". The dialog closes
        // either way, and the stars and text passed on are those taken at the last submit.
        listener.onRatingSubmitted("true".equals(result) ? "1" : "0", status, message, average,
                String.valueOf(rating), review);
    }
}
