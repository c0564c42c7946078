/*
 * Receives a Bitmap through f0_2.b, wraps it in a d_2 and hands a TaggedDispatcher to that
 * object's b method. mode decides whether the dispatcher gets this callback with tag 28 or gets
 * the view, as a RelativeLayout, with tag 29.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import app.radio.ui.TaggedDispatcher;
import o2.d_2;
import ti.f0_2;

public final class PaletteCallback implements f0_2 {
    public final int mode;
    /**
     * For any mode other than 0 this must be a RelativeLayout; otherwise the cast fails inside the
     * try and the error is only printed.
     */
    public final KeyEvent.Callback view;
    public PaletteCallback(KeyEvent.Callback view, int mode) {
        this.mode = mode;
        this.view = view;
    }
    @Override
    public void a() {
    }

    @Override
    public void b(Bitmap bitmap) {
        switch (mode) {
            case 0:
                try {
                    d_2 palette = new d_2(bitmap);
                    palette.b(new TaggedDispatcher(this, 28));
                } catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    d_2 palette = new d_2(bitmap);
                    palette.b(new TaggedDispatcher((RelativeLayout) view, 29));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    private void reset() {
    }
    private void release() {
    }
}
