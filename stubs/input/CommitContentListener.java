// Stand-in for AndroidX core's renamed InputConnectionCompat.OnCommitContentListener (plain shell).
package input;

import android.os.Bundle;

import storage.StorageHolder;

public interface CommitContentListener {
    boolean commitInputContent(StorageHolder holder, int flags, Bundle opts);
}
