// Stand-in for Firebase In-App Messaging's renamed proto file store (plain shell).
package id;

import android.app.Application;

public class CampaignStore {
    public CampaignStore(Application application, String fileName) {
    }
}
