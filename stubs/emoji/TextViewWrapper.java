// Stand-in for AndroidX emoji2's TextView helper (plain shell).
package emoji;

import android.widget.TextView;

public class TextViewWrapper {
    public TextViewWrapper(TextView view) {
    }
}
