// Stand-in for ExoPlayer's DrmInitData (plain shell).
package com.google.android.exoplayer2.drm;

import android.os.Parcel;
import android.os.Parcelable;

public class DrmInitData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing here, while ExoPlayer's DrmInitData writes its scheme data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
