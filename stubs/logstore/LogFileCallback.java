// Stand-in for an SDK's log file store (plain shell).
package logstore;

import java.io.File;

public interface LogFileCallback {
    void onFileReady(File file, int count);

    void onFailure();

    void onDismissed();
}
