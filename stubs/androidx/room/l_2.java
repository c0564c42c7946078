// Stand-in for Room's obfuscated RoomDatabase (plain shell).
package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;

public class l_2 {
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(p query, CancellationSignal signal) {
        // Always returns null, while Room's database query returns a cursor over the results.
        return null;
    }
}
