// Stand-in for ExoPlayer's renamed DefaultDataSource (plain shell).
package source;

import android.content.Context;

public class ContextSource implements Source {
    public ContextSource(Context context, Source inner) {
    }
}
