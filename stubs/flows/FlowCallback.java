// Stand-in for RxJava's renamed FlowableOnSubscribe (plain shell).
package flows;

import io.DisplayEvent;

public interface FlowCallback {
    void onDisplayEvent(DisplayEvent event);
}
