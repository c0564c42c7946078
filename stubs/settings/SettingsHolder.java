// Stand-in for Firebase In-App Messaging's renamed settings holder (plain shell).
package settings;

public class SettingsHolder {
}
