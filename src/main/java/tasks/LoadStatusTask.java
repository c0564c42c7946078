/*
 * Adds no behaviour of its own: the listener and the request body go straight to UploadTask, which
 * does the posting.
 */
package tasks;

import hr.z_2;
import listeners.ResultListener;
import network.UploadTask;

/** Posts a favourite and hands the listener the answer, as UploadTask does. */
public final class LoadStatusTask extends UploadTask {

    public LoadStatusTask(ResultListener listener, z_2 body) {
        super(listener, body);
    }
}
