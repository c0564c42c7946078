// Stand-in for Firebase In-App Messaging Display's registrar (plain shell).
package com.google.firebase.inappmessaging.display;

import com.adcolony.sdk.o3_2;

public class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, o3_2 container) {
        return null;
    }
}
