// Stand-in for Firebase In-App Messaging's renamed fetch response proto (plain shell).
package responses;

import java.util.List;

public class CampaignResponse {
    public List getCampaigns() {
        return null;
    }
}
