// Stand-in for AndroidX AppCompat's renamed ActionBarDrawerToggle, driving the toolbar's navigation button.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class e_2 implements DrawerLayout.DrawerListener {
    /** Default navigation icon source. */
    public final Delegate a;
    public final DrawerLayout b;
    /** The drawer indicator. */
    public final Drawable c;
    /** The icon shown while the indicator is off. */
    public Drawable d;
    /** Whether the drawer indicator is shown. */
    public boolean e = true;
    /** Content descriptions (string ids) for closed and open. */
    public final int f, g;
    /** Navigation click while the indicator is off. */
    public View.OnClickListener h;
    private final Toolbar toolbar;

    public e_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.b = drawerLayout;
        this.toolbar = toolbar;
        this.a = new Delegate();
        this.c = new MenuIcon();
        // Both content description ids are fixed at 0 here, whereas AppCompat's
        // ActionBarDrawerToggle takes open and close description resources in its constructor.
        this.f = 0;
        this.g = 0;
        toolbar.setNavigationOnClickListener(v -> {
            if (e) {
                if (b.isDrawerOpen(Gravity.START)) {
                    b.closeDrawer(Gravity.START);
                } else {
                    b.openDrawer(Gravity.START);
                }
            } else if (h != null) {
                h.onClick(v);
            }
        });
    }

    /** Sets the navigation icon and its content description. */
    public void d(Drawable icon, int contentDescription) {
        toolbar.setNavigationIcon(icon != null ? icon : a.r());
        toolbar.setNavigationContentDescription(contentDescription);
    }

    /** Moves the indicator between closed (0) and open (1). */
    public void e(float position) {
        // Only the level of c changes, and MenuIcon draws the same bars at every level, whereas
        // AppCompat's toggle moves its arrow drawable as the drawer slides.
        c.setLevel((int) (position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1.0F);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0.0F);
    }

    public static final class Delegate {
        /** The default navigation icon. */
        public Drawable r() {
            return new MenuIcon();
        }
    }

    /** Three bars. */
    static final class MenuIcon extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MenuIcon() {
            paint.setColor(0xFF000000);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width(), h = getBounds().height();
            for (int i = 1; i <= 3; i++) {
                canvas.drawRect(getBounds().left + w * 0.15f, getBounds().top + h * (i / 4f) - h * 0.05f,
                        getBounds().left + w * 0.85f, getBounds().top + h * (i / 4f) + h * 0.05f, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return 48;
        }

        @Override
        public int getIntrinsicHeight() {
            return 48;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
