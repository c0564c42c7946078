/*
 * Loads one page of podcast search results for AppConfig.searchQuery into the grid it inherits.
 * When offline it sends no request; it sets the error text and shows the empty view instead.
 */
package app.ui;

import apps.brsradio.co.R;

import config.AppConfig;
import handlers.RewardCallback;
import interfaces.ResponseListener;
import network.ServerTask;
import radio.ui.LatestGridFragment;

/**
 * The podcasts grid on the search text in AppConfig.searchQuery (opened from the podcasts grid's
 * search).
 */
public class SearchPodcastsFragment extends LatestGridFragment {

    @Override
    public void loadData() {
        if (api.isNetworkAvailable()) {
            // The current page goes in the second request argument and the shared search text in
            // the fourth; every other text argument stays empty.
            new ServerTask((ResponseListener) new RewardCallback(this, 22), api.getApiRequest("search_podcasts", page, "", AppConfig.searchQuery, "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }
}
