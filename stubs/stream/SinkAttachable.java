// Stand-in for a renamed library stream sink attach point (plain shell).
package stream;

public interface SinkAttachable {
    void attach(StreamSink sink);
}
