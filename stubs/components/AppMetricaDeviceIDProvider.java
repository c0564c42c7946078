// Stand-in for Firebase's renamed constant-value component factory (plain shell).
package components;

import versions.LibraryVersion;

public class AppMetricaDeviceIDProvider {
    public AppMetricaDeviceIDProvider(LibraryVersion value) {
    }
}
