// Stand-in for an SDK's stored-value settings store (plain shell).
package values;

public class StringSetting extends StoredValue {
    public StringSetting(String name, String value) {
    }
}
