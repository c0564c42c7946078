// Stand-in for AndroidX Fragment's Fragment, on the framework Fragment and FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

public class Fragment extends android.app.Fragment {
    public final Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentManager getParentFragmentManager() {
        // Always wraps the activity's framework manager in a new object, even for child fragments,
        // while AndroidX returns the manager that holds this fragment.
        return new FragmentManager(requireActivity().getFragmentManager());
    }
}
