// Stand-in for AndroidX Activity's ComponentActivity (plain shell over the framework Activity).
package androidx.activity;

import activity.BackPressedDispatcher;

/**
 * A plain Activity here, without the lifecycle or back handling that AndroidX adds.
 */
public class ComponentActivity extends android.app.Activity {
    public static void _access$addObserverForBackInvoker(ComponentActivity activity, BackPressedDispatcher dispatcher) {
    }
}
