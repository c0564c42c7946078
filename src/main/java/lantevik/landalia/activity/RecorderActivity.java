/*
 * Shows a list of recordings: onCreate applies theme and locale, sets up the toolbar and
 * RecyclerView, starts a RecorderLoadTask with this activity, then loads a banner ad. The
 * recordings list and the three views are public fields, so they can be reached from outside the
 * class. updateEmptyState switches between the list and an empty-state panel, depending on whether
 * the list holds any item. Leaving the screen, by back press or by destruction, first tries to
 * show an interstitial ad.
 */
package lantevik.landalia.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.brsradio.co.R;

import app.handlers.AdHandler;
import tasks.RecorderLoadTask;
import app.radio.ui2.RecordingsAdapter;
import app.setup.ActivitySetup;
import app.ui.AdManager;
import app.ui.ClickAction;

import tasks.EmptyRetryListener;

import java.util.ArrayList;

public class RecorderActivity extends AppCompatActivity {

    public static final int UNUSED_CODE = 0;
    /**
     * Created empty in onCreate before the load task starts. updateEmptyState reads it, so it must
     * not run before onCreate.
     */
    public ArrayList recordings;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public RecyclerView recordingsView;
    public RecordingsAdapter recordingsAdapter;

    @Override
    public final int j() {
        return R.layout.activity_recorder;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme and locale are applied right after super.onCreate, before any view is looked up.
        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);

        // Initialize the toolbar
        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        i(toolbar);
        // g() can return null, so the two calls on it are guarded; the navigation listener below
        // is attached in either case.
        if (g() != null) {
            g().e0(true);
            g().f0();
        }
        toolbar.setNavigationOnClickListener(new ClickAction(this, 12));

        // Initialize arrays
        recordings = new ArrayList<>();

        // Assign widgets
        progressBar = findViewById(R.id.pb);
        emptyContainer = findViewById(R.id.fl_empty);
        recordingsView = findViewById(R.id.rv);

        // RecyclerView layout
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(1);
        recordingsView.setLayoutManager(mLayoutManager);
        recordingsView.setItemAnimator(new DefaultItemAnimator());
        recordingsView.setHasFixedSize(true);

        // Load recordings
        try {
            // The task gets an empty String array. An exception from starting it is only printed,
            // and setup goes on to the banner.
            new RecorderLoadTask(this, 2).execute(new String[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayout adView = findViewById(R.id.ll_adView);
        new AdManager(this).loadBanner(adView,"");
    }

    /**
     * With items, the list is shown and both the panel and the progress bar are GONE. When the
     * list is empty, the list is GONE and the progress bar is only INVISIBLE, so it keeps its
     * layout space.
     */
    public final void updateEmptyState() {
        if(!recordings.isEmpty()){
            recordingsView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recordingsView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // Clearing old children first keeps repeated calls from stacking several empty views
            // in the container.
            emptyContainer.removeAllViews();
            // Inflating with a null parent means the layout params of row_empty's root are not
            // applied when the view is added.
            View emptyView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            // The retry area gets an EmptyRetryListener built with code 3, this activity and the
            // freshly inflated view.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryListener(3,this,emptyView));
            emptyContainer.addView(emptyView);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // A failure while showing the interstitial is printed and swallowed, so
            // super.onDestroy still runs.
            AdHandler.showInterstitial();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        try {
            // As in onDestroy, an ad failure must not block super.onBackPressed.
            AdHandler.showInterstitial();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onBackPressed();
    }
}
