/*
 * Holder for a progress row; its four ProgressBar fields are static, so every instance shares
 * them, and the constructor assigns none of them.
 */
package app.radio.ui2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public static ProgressBar progressBar1;
    public static ProgressBar progressBar2;
    public static ProgressBar progressBar3;
    public static ProgressBar progressBar4;

    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}
