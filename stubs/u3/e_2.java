// Stand-in for ExoPlayer's DefaultDataSource.Factory (renamed; plain shell: the player opens URLs itself).
package u3;

import android.content.Context;

public class e_2 {
    public e_2(Context context, String userAgent) {
    }
}
