// Stand-in for Firebase Auth's obfuscated reCAPTCHA helper (plain shell).
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

public class zzacl {
    public static void zzb(Context context, String applicationId) {
    }
}
