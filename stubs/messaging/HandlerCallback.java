// Stand-in for a library's handler callback (plain shell).
package messaging;

import android.os.Handler;
import android.os.Message;

public class HandlerCallback implements Handler.Callback {
    public HandlerCallback(Object owner, int kind) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
