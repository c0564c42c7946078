/*
 * Returns the module's impression store for id 0 and its clock source for any other id, each
 * passed through NullChecks.checkNotNull; nothing is created, so repeated calls return whatever
 * the module holds at that moment.
 */
package app.providers;

import services.ServiceHolder;
import id.ImpressionStore;
import clock.ClockSource;
import checks.NullChecks;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider {
    public final int switchId;
    public final ServiceHolder module;

    public ServiceProviderFactory(final ServiceHolder module, final int switchId) {
        this.switchId = switchId;
        this.module = module;
    }

    @Override
    public final Object get() {
        return switch (switchId) {
            case 0: {
                final ImpressionStore impressionStore = (ImpressionStore)module.impressionStore;
                NullChecks.checkNotNull(impressionStore);
                yield impressionStore;
            }
            default: {
                final ClockSource clockSource = (ClockSource)module.clockSource;
                NullChecks.checkNotNull(clockSource);
                yield clockSource;
            }
        };
    }
}
