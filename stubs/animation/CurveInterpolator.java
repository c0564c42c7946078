// Stand-in for DivKit's renamed curve interpolator (plain shell).
package animation;

import android.view.animation.Interpolator;

public class CurveInterpolator implements Interpolator {
    public static final float[] EASE = null;
    public static final float[] EASE_IN = null;
    public static final float[] EASE_OUT = null;
    public static final float[] EASE_IN_OUT = null;

    public CurveInterpolator() {
    }

    public CurveInterpolator(float[] curve, int mode) {
    }

    @Override
    public float getInterpolation(float input) {
        // Always gives 0 whatever the input, so any animation driven by it stays at its start
        // value, unlike a curve interpolator, which follows its curve.
        return 0f;
    }
}
