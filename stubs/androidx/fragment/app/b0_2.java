// Stand-in for AndroidX Fragment's renamed Fragment base, on the framework Fragment.
package androidx.fragment.app;

public class b0_2 extends android.app.Fragment {
}
