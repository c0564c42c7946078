// Stand-in for Google Play services' Tasks API (plain shell).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
