/*
 * Row holder that exposes title, image and container views as public fields; the constructor
 * leaves them null for the caller to assign.
 */
package app.radio.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public RoundedImageView image;
    public LinearLayout container;

    public ItemHolder(View view) {
        super(view);
    }

}
