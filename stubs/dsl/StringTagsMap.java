// Stand-in for protobuf-lite generated event internals (plain shell).
package dsl;

import java.util.Map;

public class StringTagsMap {
    public StringTagsMap(Map<String, String> map) {
    }
}
