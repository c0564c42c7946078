/*
 * Handles clicks for several unrelated controls, chosen by kind. owner is cast only at click time,
 * so its type must match the kind. For a retry, view is the empty row: its icon is hidden and its
 * spinner shown at once, and the chosen reload is posted to the main looper 500 ms later. Kinds
 * with no direct branch go to DispatchTask along with owner and view.
 */
package tasks;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import apps.brsradio.co.R;

import app.listeners.PlayerPagerAdapter;
import config.AppConfig;
import fragments.SearchFragment;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.SignInActivity;
import radio.ui.HomeSectionFragment;
import radio.ui.LatestFragment;
import radio.ui.TrendingFragment;

/**
 * Click listener picked by kind. Kind 1 plays the player page, kind 4 shows or hides the sign-in
 * password, every other kind is the "try again" of an empty row: the row shows its spinner and the
 * reload runs half a second later: for the home section, trending and search lists (18, 19, 30)
 * directly, else through DispatchTask (kind 3 = its variant 10, kind 16 = its last branch, other
 * kinds are the variant itself).
 */
public final class EmptyRetryListener implements View.OnClickListener {
    /**
     * Fixed at construction; it decides both the branch taken and how owner is cast.
     */
    public final int kind;
    public final Object owner;
    public final View view;

    public EmptyRetryListener(int kind, Object owner, View view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            PlayerPagerAdapter adapter = (PlayerPagerAdapter) owner;
            // The current pager page becomes the shared play position before the service is asked
            // to play.
            AppConfig.playPosition = adapter.activity.viewPager.getCurrentItem();
            Intent intent = new Intent(adapter.activity, PlayerService.class);
            intent.setAction(PlayerService.ACTION_PLAY);
            adapter.activity.startService(intent);
        } else if (kind == 4) {
            SignInActivity activity = (SignInActivity) owner;
            // A null field counts as hidden, so the first click shows the password.
            activity.passwordVisible = !Boolean.TRUE.equals(activity.passwordVisible);
            // A null transformation method shows plain text; the password transformation masks it.
            activity.passwordField.setTransformationMethod(activity.passwordVisible ? null : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the change.
            activity.passwordField.setSelection(activity.passwordField.length());
            ((ImageView) view).setImageResource(activity.passwordVisible ? R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off);
        } else {
            // Here view must be the empty row holding iv_empty and pb_empty; otherwise
            // findViewById returns null and this line throws.
            view.findViewById(R.id.iv_empty).setVisibility(View.GONE);
            view.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
            Runnable retry;
            // Kind 20 is also reloaded directly, on a LatestFragment owner.
            if (kind == 18) {
                retry = () -> ((HomeSectionFragment) owner).loadData();
            } else if (kind == 19) {
                retry = () -> ((TrendingFragment) owner).loadData();
            } else if (kind == 20) {
                retry = () -> ((LatestFragment) owner).loadData();
            } else if (kind == 30) {
                retry = () -> ((SearchFragment) owner).loadData();
            } else {
                // Remaps kind 3 to 10 and kind 16 to 29; every other kind passes through
                // unchanged.
                retry = new DispatchTask(kind == 3 ? 10 : kind == 16 ? 29 : kind, owner, view);
            }
            // The reload runs on the main thread after the spinner has had time to appear; the
            // spinner is not hidden here.
            new Handler(Looper.getMainLooper()).postDelayed(retry, 500);
        }
    }
}
