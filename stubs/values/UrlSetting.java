// Stand-in for an SDK's stored-value settings store (plain shell).
package values;

public class UrlSetting extends StoredValue {
    public UrlSetting(String name, String value) {
    }
}
