// Stand-in for the snowfall library's renamed snowflake: i keeps it falling again from the top.
package xe;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class b_2 {
    public boolean i = true;
    private final Random random = new Random();
    private float x, y, speed, radius;
    private boolean done;

    public b_2(int width, int height) {
        reset(width, height);
        y = random.nextFloat() * height;
    }

    private void reset(int width, int height) {
        x = random.nextFloat() * width;
        y = -radius;
        speed = 2 + random.nextFloat() * 6;
        radius = 2 + random.nextFloat() * 6;
    }

    /** Moves one frame; returns whether it still shows. */
    public boolean update(int width, int height) {
        if (done) {
            return false;
        }
        y += speed;
        if (y - radius > height) {
            if (i) {
                reset(width, height);
            } else {
                done = true;
                return false;
            }
        }
        return true;
    }

    public void draw(Canvas canvas, Paint paint) {
        if (!done) {
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
