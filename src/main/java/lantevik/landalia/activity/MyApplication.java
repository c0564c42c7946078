/*
 * Keeps two values on the application object so they outlive any single activity. Nothing here
 * reads them, and both stay unset until their setters run.
 */
package lantevik.landalia.activity;

import android.app.Activity;
import android.app.Application;

/**
 * The app: the launcher hands itself over once the licence gate is passed, before the main screen
 * opens, and tells when its server load succeeded.
 */
public class MyApplication extends Application {
    /** The activity that is starting the app. */
    public Activity launcher;
    /** Whether the launcher's server load has succeeded. */
    public boolean loaded;

    public void attachActivity(Activity activity) {
        this.launcher = activity;
    }

    /**
     * Only ever sets the flag to true; nothing here resets it.
     */
    public void onLoadSuccess() {
        this.loaded = true;
    }
}
