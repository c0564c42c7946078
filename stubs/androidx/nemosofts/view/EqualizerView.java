// Stand-in for the nemosofts library's equalizer view: bars that move while a() runs, until b().
package androidx.nemosofts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class EqualizerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private int frame;

    public EqualizerView(Context context) {
        this(context, null);
    }

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE53935);
    }

    /** Starts the bars. */
    public void a() {
        running = true;
        invalidate();
    }

    /** Stops the bars. */
    public void b() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 5f, h = getHeight();
        for (int i = 0; i < 3; i++) {
            float level = running ? 0.3f + 0.7f * (((frame + i * 3) % 7) / 6f) : 0.3f;
            canvas.drawRect(w * (2 * i), h * (1 - level), w * (2 * i + 1), h, paint);
        }
        if (running) {
            frame++;
            postInvalidateDelayed(150);
        }
    }
}
