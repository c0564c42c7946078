// Stand-in for an SDK's stored-value settings store (plain shell).
package values;

public class StoredValue {
    public String name;
    public Object value;
}
