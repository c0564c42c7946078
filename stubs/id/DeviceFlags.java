// Stand-in for Firebase In-App Messaging's renamed TestDeviceHelper (plain shell).
package id;

import android.content.SharedPreferences;

public class DeviceFlags {
    public boolean testDevice;
    public boolean freshInstall;
    public int fetchCount;
    public SharedPreferences.Editor store;
}
