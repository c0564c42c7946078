// Stand-in for Vungle's renamed job runner request handler (plain shell).
package task;

import android.os.Bundle;

public interface RequestHandler {
    int handleRequest(Bundle bundle, TaskRunner runner);
}
