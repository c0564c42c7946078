// Stand-in for an SDK's stored-value settings store (plain shell).
package values;

public class IntegerSetting extends StoredValue {
    public IntegerSetting(String name, long value) {
    }
}
