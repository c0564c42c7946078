// Stand-in for an SDK's stored-value settings store (plain shell).
package values;

public class BooleanSetting extends StoredValue {
    public BooleanSetting(String name, boolean value) {
    }
}
