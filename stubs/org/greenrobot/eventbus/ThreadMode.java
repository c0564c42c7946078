// Stand-in for EventBus's ThreadMode: the thread a subscriber is called on.
package org.greenrobot.eventbus;

public enum ThreadMode {
    /** On the posting thread. */
    POSTING,
    /** On the main thread (at once when posted there). */
    MAIN
}
