// Stand-in for an SDK's stored-value settings store (plain shell).
package factory;

import source.ConfigSource;

public class Factory {
    public Factory(ConfigSource source, int kind) {
    }
}
