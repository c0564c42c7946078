// Stand-in for an SDK's stored-value settings store (plain shell).
package values;

public class NumberSetting extends StoredValue {
    public NumberSetting(String name, double value) {
    }
}
