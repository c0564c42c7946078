/*
 * A manual run harness written as a JUnit test. It asserts nothing; its output is what it prints
 * and the PNG it saves. Control runs from start to open for the first activity, then through a
 * polling loop that advances the main looper and switches to each newly started activity. After
 * that, printTexts walks the final window and every showing dialog, and both are drawn into one
 * bitmap. The helpers share no state with start beyond the Robolectric environment.
 */
package lantevik.landalia.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import config.AppConfig;
import keystore.AndroidKeyStoreProvider;
import stubserver.StubServer;

/**
 * The start command (README): starts the stub servers, points AppConfig at them, launches the
 * activity named by -Dstart (LauncherActivity, or e.g. MainActivity for tries behind the licence
 * gate), follows the activities it starts, runs the main looper -Dseconds (default 5), prints the
 * texts on screen (activity, dialogs, toasts) and writes target/start-NAME.png.
 * Skipped when -Dstart is not given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start", "");
        // Assume turns a missing property into a skipped test rather than a failure, so ordinary
        // test runs pass over this class.
        Assume.assumeFalse("run with -Dstart=LauncherActivity", name.isEmpty());
        String base = StubServer.start();
        // The URLs are static and are set before any activity is built, so the first request
        // already goes to the base that StubServer returns.
        AppConfig.SERVER_URL = base;
        AppConfig.LICENSE_URL = base + StubServer.LICENCE_PATH;
        System.out.println("API server " + AppConfig.SERVER_URL + ", licence " + AppConfig.LICENSE_URL);

        AndroidKeyStoreProvider.install();
        // A name without a dot is taken as a simple class name in lantevik.landalia.activity. For
        // example, MainActivity becomes lantevik.landalia.activity.MainActivity. A name with a dot
        // must be fully qualified.
        Class<?> cls = Class.forName(name.contains(".") ? name : "lantevik.landalia.activity." + name);
        Activity activity = open(cls, new Intent());
        // The toast count covers the whole test, so remembering it lets the loop print only toasts
        // that are new.
        int toasts = ShadowToast.shownToastCount();
        // Each step is 100 ms, so there are seconds × 10 steps, and the default of 5 s gives 50
        // steps. Long.getLong falls back to 5 when the property is missing or not a number.
        long steps = Long.getLong("seconds", 5) * 10;
        try {
            for (int i = 0; i < steps; i++) {
                // idleFor moves the looper clock 100 ms ahead and runs whatever falls due. The
                // real sleep that follows lets work on other threads, such as network calls, make
                // progress.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                // Only the latest toast text is printed, so when two toasts appear within one
                // step, the first is not shown.
                if (ShadowToast.shownToastCount() > toasts) {
                    toasts = ShadowToast.shownToastCount();
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                }
                // getNextStartedActivity removes the intent, so each start is followed once.
                // Intents without a component are skipped and the current activity stays.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    // The next activity is built from the same intent, extras included. The
                    // previous activity is neither finished nor destroyed here.
                    activity = open(Class.forName(next.getComponent().getClassName()), next);
                }
            }
        } catch (Throwable e) {
            // Errors of any kind are printed rather than thrown, so the report and screenshot
            // below are still produced after a crash.
            System.out.println("error while running: " + e);
            e.printStackTrace(System.out);
        }

        // The cast expects the application to be MyApplication, and its loaded field is reported
        // as the server-load status.
        System.out.println("app server load: " + (((MyApplication) activity.getApplication()).loaded ? "done" : "not done"));
        System.out.println("== screen: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Math.max keeps the size at 1 or more, because Bitmap.createBitmap throws for a zero
        // width or height when the window was never laid out.
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        // Each dialog that is still showing is laid over the same bitmap in turn, after dimming
        // whatever is already drawn.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) {
                continue;
            }
            System.out.println("== dialog");
            View view = dialog.getWindow().getDecorView();
            printTexts(view);
            // A dialog that was never laid out is measured at exactly 90% of the screenshot width,
            // for example 972 of 1080 px, and at most the full height, then laid out at the origin
            // so that it has a size to centre.
            if (view.getWidth() == 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(shot.getWidth() * 9 / 10, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(shot.getHeight(), View.MeasureSpec.AT_MOST));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            // 0x99000000 is black at alpha 153 of 255, about 60%, which dims the screen behind the
            // dialog.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog: with a 1080 px shot and a 972 px dialog, the offset is 54 px on
            // each side.
            canvas.translate((shot.getWidth() - view.getWidth()) / 2f, (shot.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        // The name uses the starting class, not the activity shown last, so repeated runs with one
        // -Dstart value overwrite the same file.
        File file = new File("target", "start-" + cls.getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }

    private static Activity open(Class<?> cls, Intent intent) {
        System.out.println("-> " + cls.getSimpleName() + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
        // The cast is not checked at runtime, so a class that is not an Activity fails only later,
        // inside buildActivity.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) cls;
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** Prints the shown texts of a view tree (an empty field shows its hint). */
    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is invisible or detached, so hidden
        // subtrees are skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence value = text.getText();
            // Buttons are TextViews too, so their labels are printed. An empty EditText whose hint
            // is Email prints as [Email].
            if (value.length() == 0 && view instanceof EditText && text.getHint() != null) {
                value = "[" + text.getHint() + "]";
            }
            if (value.length() > 0) {
                System.out.println("text: " + value);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
