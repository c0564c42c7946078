// Stand-in for an SDK's stored-value settings store (plain shell).
package storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchHolder {
    public Map<Object, Object> rawDataById = new HashMap<>();
    public Holder holder;

    public static List<Object> collectErrors(ArrayList<Object> errors) {
        return Collections.emptyList();
    }

    public static class Holder {
        public Object storage;
    }
}
