// Stand-in for Firebase In-App Messaging's renamed config holder (plain shell).
package holders;

public class ConfigHolder {
    public boolean isEnabled() {
        return false;
    }
}
