// Stand-in for ExoPlayer's TS PMT reader under an obfuscated Room name (plain shell).
package androidx.room;

import extract.OutputSink;
import mediautil.ByteScanner;
import mediautil.TimeAdjuster;
import ts.SectionConsumer;
import ts.TrackIdSource;
import ts.TransportStreamParser;

public class o_2 implements SectionConsumer {
    public o_2(TransportStreamParser parser, int pid) {
    }

    @Override
    public void parseSection(ByteScanner data) {
    }

    @Override
    public void onRequestFinished(TimeAdjuster adjuster, OutputSink output, TrackIdSource idSource) {
    }
}
