/*
 * Forwards the credit results of a list's rewarded-ad step to a new ResponseHandler built from
 * this group and its kind. The fragment field is copied from the callback's target once, at
 * construction.
 */
package app.callbacks;

import credits.CreditListener;

/**
 * The rewarded-ad answer of a list's credit step. fragment is the list (the MultiCallback's
 * target); kind picks it in ResponseHandler: 23 the latest list, 24 a home section, other kinds
 * the trending list.
 */
public final class CallbackGroup implements CreditListener {
    public final MultiCallback callback;
    public final int kind;
    public final Object fragment;

    public CallbackGroup(MultiCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
        this.fragment = callback.target;
    }

    @Override
    public void onCreditResult(int position, boolean success) {
        // A new ResponseHandler is created for every result and for every position change.
        new ResponseHandler(this, kind).onCreditResult(position, success);
    }

    @Override
    public void onPositionChanged(int position) {
        new ResponseHandler(this, kind).onPositionChanged(position);
    }

    /** The data-tag hand-over of MultiCallback kind 2 (a library path): nothing listens. */
    public void onDataTag(Object dataTag, String value) {
    }
}
