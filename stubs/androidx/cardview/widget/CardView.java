// Stand-in for AndroidX CardView (renamed members): a FrameLayout with content padding.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no rounded card background or elevation shadow, unlike AndroidX CardView, so children are
 * laid out as in a plain FrameLayout.
 */
public class CardView extends FrameLayout {
    /** The content padding. */
    public final Rect d = new Rect();
    /** The shadow padding. */
    public final Rect f = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the card's inner padding. */
    public static void a(CardView card, int left, int top, int right, int bottom) {
        card.setPadding(left, top, right, bottom);
    }
}
