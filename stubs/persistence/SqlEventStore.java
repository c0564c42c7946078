// Stand-in for datatransport's renamed SQLiteEventStore (plain shell).
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import functions.Mapper;
import transport.DropReason;

public class SqlEventStore implements EventRepository, MetricsStore {
    public Clock clock;
    public Config config;

    /**
     * Returns null without applying the function; datatransport applies it and closes the cursor.
     */
    public static Object readCursor(Cursor cursor, CursorFunction function) {
        return null;
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public List queryContexts(Mapper function) {
        return null;
    }

    public interface Clock {
        long getTime();
    }

    public static class Config {
        public long cleanUpAge;
    }
}
