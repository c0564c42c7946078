/*
 * Everything that changes the visible screen goes through loadFrag, which empties the back stack
 * first so that each switch replaces the screen rather than stacking on it. openTab maps a tab
 * index to a fragment and a title, and keeps the five bottom buttons' selection in step with
 * currentTab. The drawer items that match a tab reuse openTab, while the other drawer items start
 * separate activities. onBackPressed checks currentTab to decide whether Back goes home or leaves,
 * so any new path that loads a fragment must also set currentTab. The drawer, panel and tab views
 * are inherited from NSoftsPlayerActivity.
 */
package lantevik.landalia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.nemosofts.view.ToggleView;

import apps.brsradio.co.R;

import com.google.android.material.navigation.NavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.home.HomeFragment;
import app.support.TransactionHelper;
import config.AppConfig;
import radio.ui.CategoriesFragment;
import radio.ui.CountrySearchFragment;
import radio.ui.LatestFragment;
import radio.ui.LatestGridFragment;
import radio.ui.TrendingFragment;

/**
 * The main screen on the player base: the bottom navigation and the drawer switch the screens
 * shown in R.id.fragment; searches and section lists opened from them stay on the back stack.
 */
public class MainActivity extends NSoftsPlayerActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Fragment manager used for every transaction and back-stack call here. It is set in onCreate
     * before the first openTab.
     */
    public FragmentManager fm;
    /** The bottom-navigation tab shown: 0 home, 1 latest, 2 trending, 3 categories, 4 podcasts. */
    public int currentTab = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fm = getSupportFragmentManager();

        // The menu is inflated in code, so the items handled in onNavigationItemSelected come from
        // R.menu.drawer_main.
        navigationView.inflateMenu(R.menu.drawer_main);
        navigationView.setNavigationItemSelectedListener(this);

        // The array order fixes the tab index: navHome is 0 and navRestore is 4, matching the
        // cases in openTab.
        ToggleView[] tabs = {navHome, navLatest, navMost, navCategory, navRestore};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into an effectively final local because the lambda cannot capture the
            // changing loop variable i.
            int tab = i;
            tabs[i].setOnClickListener(v -> openTab(tab));
        }

        // Always starts on home, so the rebuild after a theme change also shows home.
        openTab(0);
    }

    /** Back in front after a theme or now-playing setting changed, the screen is rebuilt with it. */
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static and cleared before recreate(), so the rebuilt activity's onResume
        // sees false and does not loop.
        if (AppConfig.themeChanged) {
            AppConfig.themeChanged = false;
            recreate();
        }
    }

    /** Shows a bottom-navigation screen in place of the current one, emptying the back stack. */
    public void openTab(int tab) {
        Fragment fragment;
        int name;
        // Any index outside 1 to 4, including 0 and -1, falls to home. For example, openTab(3)
        // shows CategoriesFragment titled with nav_category.
        switch (tab) {
            case 1:
                fragment = new LatestFragment();
                name = R.string.nav_latest;
                break;
            case 2:
                fragment = new TrendingFragment();
                name = R.string.nav_most;
                break;
            case 3:
                fragment = new CategoriesFragment();
                name = R.string.nav_category;
                break;
            case 4:
                fragment = new LatestGridFragment();
                name = R.string.nav_restore;
                break;
            default:
                fragment = new HomeFragment();
                name = R.string.nav_home;
                break;
        }
        currentTab = tab;
        ToggleView[] tabs = {navHome, navLatest, navMost, navCategory, navRestore};
        // Only the button at index tab ends up selected. For an index outside 0 to 4, no button is
        // selected even though home is shown.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == tab);
        }
        loadFrag(fragment, getString(name));
    }

    public void loadFrag(Fragment fragment, String name) {
        // A null name with INCLUSIVE clears every back-stack entry, so screens opened from the
        // previous tab are discarded and Back cannot return to them.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = TransactionHelper.newTransaction(fm, fm);
        transaction.d(R.id.fragment, fragment, name, 2);
        transaction.g(false);
        // The activity title follows the screen being shown.
        setTitle(name);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            openTab(0);
        } else if (id == R.id.nav_latest) {
            openTab(1);
        } else if (id == R.id.nav_most) {
            openTab(2);
        } else if (id == R.id.nav_category) {
            openTab(3);
        } else if (id == R.id.nav_restore) {
            openTab(4);
        } else if (id == R.id.nav_countries) {
            // currentTab is set to -1 so that Back from this screen goes home. The bottom buttons
            // keep their previous selection because openTab is not called.
            currentTab = -1;
            loadFrag(new CountrySearchFragment(), getString(R.string.nav_countries));
        } else if (id == R.id.nav_favourite) {
            Intent intent = new Intent(this, RadioByActivity.class);
            // RadioByActivity learns what to list from the "type" extra, here the localized
            // favourite string.
            intent.putExtra("type", getString(R.string.favourite));
            startActivity(intent);
        } else if (id == R.id.nav_recordings) {
            startActivity(new Intent(this, RecorderActivity.class));
        } else if (id == R.id.nav_notifications) {
            startActivity(new Intent(this, NotificationActivity.class));
        } else if (id == R.id.nav_profile) {
            // A signed-out user is sent to the login instead of the profile.
            if (preferenceManager.isLogged()) {
                startActivity(new Intent(this, ProfileActivity.class));
            } else {
                apiHelper.openLogin();
            }
        } else if (id == R.id.nav_suggest) {
            startActivity(new Intent(this, SuggestionActivity.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(this, AboutUsActivity.class));
        }
        // Every item closes the drawer, including those that start another activity. Returning
        // true marks the item as handled.
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    /** Back closes the drawer, then the full player, then the back stack, then returns home. */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (fm.C() != 0) {
            // A null name with flags 0 pops only the top entry, so each Back steps back one
            // screen.
            fm.popBackStack(null, 0);
        } else if (currentTab != 0) {
            openTab(0);
        } else {
            super.onBackPressed();
        }
    }
}
