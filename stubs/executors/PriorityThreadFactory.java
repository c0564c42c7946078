// Stand-in for Firebase executors' renamed CustomThreadFactory (plain shell).
package executors;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public int threadPriority;
    public StrictMode.ThreadPolicy threadPolicy;
}
