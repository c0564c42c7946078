// Stand-in for an SDK's stored-value settings store (plain shell).
package batch;

import database.DatabaseHolder;
import java.util.ArrayList;
import java.util.List;

public class ListBuilder {
    public ListBuilder(int kind, DatabaseHolder holder, List<Object> records) {
    }

    public void invoke(ArrayList<Object> out) {
    }
}
