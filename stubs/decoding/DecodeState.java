// Stand-in for DivKit's renamed overflow navigator (plain shell).
package decoding;

import android.util.DisplayMetrics;
import navigation.ItemNavigator;

public class DecodeState implements ItemNavigator {
    public DecodeState(int startX, int startY, int endX, int endY, DisplayMetrics metrics, int mode) {
    }
}
