// Stand-in for DivKit-like UI internals under readable names (plain shell).
package options;

import androidx.appcompat.widget.w_2;

import app.ui.style.ActionOption;

public class OptionClickListener {
    public OptionClickListener(Object host, ActionOption option, Object resolver, w_2 widget, int index) {
    }
}
