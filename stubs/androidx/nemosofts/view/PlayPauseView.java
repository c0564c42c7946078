// Stand-in for the nemosofts library's PlayPauseView: a round button drawing a play or pause sign.
package androidx.nemosofts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PlayPauseView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean play = true;

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** true shows the play sign, false the pause sign. */
    public void change(boolean isPlay) {
        play = isPlay;
        setContentDescription(isPlay ? "Play" : "Pause");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f, cx = w / 2f, cy = h / 2f;
        paint.setColor(0xFF3949AB);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(0xFFFFFFFF);
        float s = r / 2f;
        if (play) {
            Path p = new Path();
            p.moveTo(cx - s * 0.6f, cy - s);
            p.lineTo(cx + s, cy);
            p.lineTo(cx - s * 0.6f, cy + s);
            p.close();
            canvas.drawPath(p, paint);
        } else {
            canvas.drawRect(cx - s * 0.8f, cy - s, cx - s * 0.2f, cy + s, paint);
            canvas.drawRect(cx + s * 0.2f, cy - s, cx + s * 0.8f, cy + s, paint);
        }
    }
}
