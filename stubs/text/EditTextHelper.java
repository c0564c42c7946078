// Stand-in for AndroidX emoji2's EditText helper (plain shell).
package text;

import android.widget.EditText;

public class EditTextHelper {
    public EditTextHelper(EditText editText) {
    }
}
