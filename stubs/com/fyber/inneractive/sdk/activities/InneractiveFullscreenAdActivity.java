// Stand-in for the Fyber/Inneractive SDK (plain shell).
package com.fyber.inneractive.sdk.activities;

public class InneractiveFullscreenAdActivity {
    public android.view.ViewGroup getLayout() {
        return null;
    }
}
