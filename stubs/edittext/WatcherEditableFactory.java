// Stand-in for emoji2's renamed EmojiEditableFactory (plain shell).
package edittext;

import android.text.Editable;

public class WatcherEditableFactory extends Editable.Factory {
    public static final Object INSTANCE_LOCK = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class watcherClass;
}
