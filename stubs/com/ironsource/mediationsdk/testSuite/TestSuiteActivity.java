// Stand-in for IronSource's TestSuiteActivity (plain shell).
package com.ironsource.mediationsdk.testSuite;

import android.view.ViewGroup;

public class TestSuiteActivity {
    public ViewGroup container;
}
