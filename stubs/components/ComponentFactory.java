// Stand-in for Firebase's renamed ComponentFactory (plain shell).
package components;

import com.adcolony.sdk.o3_2;

public interface ComponentFactory {
    Object create(o3_2 container);
}
