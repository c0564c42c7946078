// Stand-in for AndroidX core's fonts provider query (plain shell).
package y0;

import android.database.Cursor;
import android.net.Uri;

public interface t_2 {
    Cursor n(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
