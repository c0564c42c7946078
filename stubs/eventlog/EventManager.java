// Stand-in for Pangle's renamed event log manager (plain shell).
package eventlog;

import android.content.Context;

import com.bytedance.sdk.openadsdk.d.p.k_2;

public class EventManager {
    public k_2 executorHolder;
    public Context appContext;

    public static EventManager getInstance() {
        return null;
    }
}
