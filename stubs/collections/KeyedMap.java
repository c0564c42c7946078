// Stand-in for a library keyed map (plain shell).
package collections;

import java.util.HashMap;

public class KeyedMap extends HashMap<Object, Object> {
}
