/*
 * Returns the module's config holder for id 0 and its settings holder for id 1, each passed
 * through NullChecks.checkNotNull; any other id builds a new ConfigStore around the config holder.
 */
package app.providers;

import bindings.HolderModule;
import holders.ConfigHolder;
import id.ConfigStore;
import settings.SettingsHolder;
import checks.NullChecks;

import javax.inject.Provider;

public final class HolderProviderFactory implements Provider {
    public final int switchId;
    public final HolderModule holder;

    public HolderProviderFactory(final HolderModule holder, final int switchId) {
        this.switchId = switchId;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return switch (switchId) {
            case 0: {
                final ConfigHolder isAvailable = (ConfigHolder)holder.configHolder;
                NullChecks.checkNotNull(isAvailable);
                yield isAvailable;
            }
            case 1: {
                final SettingsHolder sessionState = (SettingsHolder)holder.settingsHolder;
                NullChecks.checkNotNull(sessionState);
                yield sessionState;
            }
            default: {
                // Each call creates a separate ConfigStore, so two calls never return the same
                // store.
                yield new ConfigStore((ConfigHolder)holder.configHolder);
            }
        };
    }
}
