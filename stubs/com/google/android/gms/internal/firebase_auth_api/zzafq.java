// Stand-in for Firebase Auth's obfuscated MFA enrollment info (plain shell).
package com.google.android.gms.internal.firebase_auth_api;

public class zzafq {
    public String zza() {
        return null;
    }

    public Object zzb() {
        return null;
    }

    public long zzc() {
        return 0L;
    }

    public String zzd() {
        return null;
    }

    public String zze() {
        return null;
    }
}
