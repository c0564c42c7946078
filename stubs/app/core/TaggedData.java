// Stand-in for Pangle's renamed video preload item (plain shell).
package app.core;

public class TaggedData {
    public TaggedData(int kind, String id, String url, boolean isHls) {
    }
}
