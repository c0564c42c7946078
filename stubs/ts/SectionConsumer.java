// Stand-in for ExoPlayer's renamed TS SectionPayloadReader (plain shell).
package ts;

import extract.OutputSink;
import mediautil.ByteScanner;
import mediautil.TimeAdjuster;

public interface SectionConsumer {
    void parseSection(ByteScanner data);

    void onRequestFinished(TimeAdjuster adjuster, OutputSink output, TrackIdSource idSource);
}
