// Stand-in for Material's FloatingActionButton (renamed members), on the framework ImageButton.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the button. */
    public void g() {
        // Visibility changes at once here; Material's button animates showing and hiding.
        setVisibility(VISIBLE);
    }

    /** Hides the button. */
    public void d() {
        setVisibility(GONE);
    }
}
