/*
 * Consumes a click: onClick has an empty body, whatever kind is given.
 */
package listener;

import android.view.View;

/** Takes a click and does nothing with it, so that it does not reach the views below. */
public final class DefaultClickListener implements View.OnClickListener {
    public final int kind;

    public DefaultClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
    }
}
