// Stand-in for Firebase's FirebaseInstallationsRegistrar (plain shell).
package com.google.firebase.installations;

import com.adcolony.sdk.o3_2;

public class FirebaseInstallationsRegistrar {
    public static Object a(o3_2 container) {
        return null;
    }
}
