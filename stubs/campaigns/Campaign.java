// Stand-in for Firebase In-App Messaging's renamed campaign proto (plain shell).
package campaigns;

import java.util.List;

public class Campaign {
    public List getTriggers() {
        return null;
    }

    public boolean isTest() {
        return false;
    }
}
