// Stand-in for protobuf-lite generated event internals (plain shell).
package proto;

public class TaggedEventBuilder {
    public Object c;

    public void c() {
    }
}
