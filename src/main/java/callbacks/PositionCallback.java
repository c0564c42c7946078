/*
 * Forwards rewarded-ad outcomes and item taps for a home section to a new RadioCallbackAdapter
 * built from the stored handler.
 */
package callbacks;

import app.core.TaggedHandler;
import app.landalia.callback.RadioCallbackAdapter;
import app.main.ComponentHolder;
import credits.CreditListener;

/**
 * The rewarded-ad answer of a home station tap: the handler's primary is the section's holder and
 * its secondary the home adapter.
 */
public final class PositionCallback implements CreditListener {
    public final int position;
    public final int kind;
    public final TaggedHandler handler;

    public PositionCallback(int position, int kind, Object handler) {
        this.position = position;
        this.kind = kind;
        // The cast runs here, so a handler that is not a TaggedHandler fails at construction
        // rather than at the first callback.
        this.handler = (TaggedHandler) handler;
    }

    @Override
    public void onCreditResult(int position, boolean success) {
        // ComponentHolder takes the secondary before the primary. Each call builds a fresh adapter
        // with the stored kind and forwards the position it is given.
        new RadioCallbackAdapter(new ComponentHolder(handler.secondary, handler.primary), kind).onPlayResult(position, success);
    }

    @Override
    public void onPositionChanged(int position) {
        new RadioCallbackAdapter(new ComponentHolder(handler.secondary, handler.primary), kind).onItemClicked(position);
    }
}
