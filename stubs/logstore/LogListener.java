// Stand-in for an SDK's log file store (plain shell).
package logstore;

import java.io.Flushable;

public class LogListener {
    public Flushable owner;
}
