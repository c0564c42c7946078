// Stand-in for an unidentified SDK's session manager (plain shell).
package v4;

import android.content.Context;

public final class SdkManager {
    public static SdkManager instance;
    public Session session;

    public static final class Session {
        public Context context() {
            return null;
        }

        public int state() {
            return 0;
        }
    }
}
