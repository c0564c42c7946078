// Stand-in for an SDK's stored-value settings store (plain shell).
package collections;

import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    public static List<Object> listOf(Object item) {
        return Collections.emptyList();
    }
}
