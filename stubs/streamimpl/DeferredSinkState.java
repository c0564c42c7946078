// Stand-in for a renamed library deferred sink state (plain shell).
package streamimpl;

import stream.StreamSink;

public class DeferredSinkState {
    public StreamSink sink;
    public boolean cancelled;
}
