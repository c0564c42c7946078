// Stand-in for an SDK's stored-value settings store (plain shell).
package values;

public class ColorSetting extends StoredValue {
    public ColorSetting(String name, int value) {
    }
}
