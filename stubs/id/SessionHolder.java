// Stand-in for Firebase In-App Messaging's renamed trigger session holder (plain shell).
package id;

import config.ConfigSource;
import io.Pipeline;

public class SessionHolder {
    public Pipeline pipeline;

    public SessionHolder(ConfigSource source) {
    }

    public TriggerTarget triggerTarget;

    public interface TriggerTarget {
        void setTriggers(java.util.Set triggers);
    }
}
