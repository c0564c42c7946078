// Stand-in for AndroidX RecyclerView's ViewHolder base under a renamed class.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class b2_2 {
    public final View itemView;
    int position = -1;

    public b2_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /**
     * A stored field here; RecyclerView computes it live.
     */
    public final int getAbsoluteAdapterPosition() {
        return position;
    }

    public final int getAdapterPosition() {
        return position;
    }
}
