// Stand-in for Firebase In-App Messaging's renamed shared-preferences store (plain shell).
package id;

import holders.ConfigHolder;

public class ConfigStore {
    public ConfigStore(ConfigHolder holder) {
    }
}
