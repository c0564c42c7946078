// Stand-in for ExoPlayer's Metadata (plain shell).
package com.google.android.exoplayer2.metadata;

import android.os.Parcel;
import android.os.Parcelable;

public class Metadata implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing here, while ExoPlayer's Metadata writes its entries.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
