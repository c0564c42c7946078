// Stand-in for AndroidX Core's ContextCompat under a renamed class.
package n0;

import androidx.core.content.ContextCompat;

public class h_2 extends ContextCompat {
}
