// Stand-in for a renamed library stream sink (plain shell).
package stream;

public class StreamSink {
}
