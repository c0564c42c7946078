// Stand-in for Firebase components' renamed ComponentFactory (plain shell).
package components;

import com.adcolony.sdk.o3_2;

public interface ComponentCreator {
    Object onInAppMessage(o3_2 container);
}
