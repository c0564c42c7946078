// Stand-in for ExoPlayer's renamed media source wrapper (plain shell).
package sources;

import mediautil.SourceHandle;

public class SourceWrapper {
    public SourceWrapper(SourceHandle handle) {
    }
}
