// Stand-in for the snowfall library's SnowfallView (renamed members): white flakes falling over the view.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import xe.b_2;

public class SnowfallView extends View {
    /** The flakes, made when the view gets its size. */
    public b_2[] o;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean stopped;

    public SnowfallView(Context context) {
        this(context, null);
    }

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xCCFFFFFF);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Flake count and color are fixed here; the library reads them from layout attributes.
        o = new b_2[60];
        for (int n = 0; n < o.length; n++) {
            o[n] = new b_2(w, h);
            o[n].i = !stopped;
        }
    }

    /** Stops falling: flakes leave at the bottom and are not restarted. */
    public void a() {
        stopped = true;
        if (o != null) {
            for (b_2 flake : o) {
                flake.i = false;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (o == null) {
            return;
        }
        boolean falling = false;
        for (b_2 flake : o) {
            falling |= flake.update(getWidth(), getHeight());
            flake.draw(canvas, paint);
        }
        if (falling && isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
