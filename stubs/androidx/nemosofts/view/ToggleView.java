// Stand-in for the nemosofts library's ToggleView: a navigation label with a badge text.
package androidx.nemosofts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class ToggleView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badge = "";

    public ToggleView(Context context) {
        this(context, null);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An empty text hides the badge. */
    public void setBadgeText(String text) {
        badge = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!badge.isEmpty()) {
            float r = getTextSize() * 0.6f, cx = getWidth() - r, cy = r;
            paint.setColor(0xFFD32F2F);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(r);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(badge, cx, cy + r / 3f, paint);
        }
    }
}
