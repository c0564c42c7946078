// Stand-in for Firebase In-App Messaging's renamed trigger proto (plain shell).
package triggers;

public class Trigger {
    public Event getEvent() {
        // Returns null here, whereas a generated protobuf getter returns the default Event when
        // the field is unset.
        return null;
    }

    public Object getKind() {
        return null;
    }

    public static class Event {
        public String getName() {
            return "";
        }
    }
}
