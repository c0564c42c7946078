// Stand-in for an SDK's stored-value settings store (plain shell).
package source;

public class ConfigSource {
}
