// Stand-in for Vungle SDK internals under obfuscated names (plain shell).
package vj;

import android.os.Bundle;

public interface d_2 {
    int j(Bundle bundle, f_2 runner);
}
