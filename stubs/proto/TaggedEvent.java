// Stand-in for protobuf-lite generated event internals (plain shell).
package proto;

import java.util.Map;

public class TaggedEvent {
    public static Map<String, String> getMutableStringTags(TaggedEvent event) {
        return null;
    }

    public Map<String, String> getStringTagsMap() {
        return null;
    }
}
