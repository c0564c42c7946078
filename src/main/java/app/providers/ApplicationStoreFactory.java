/*
 * Builds a new CampaignStore on every get() call, pairing the Application taken from the injected
 * provider with a file name chosen by switchId: 0 uses the eligible-campaigns cache file, 1 the
 * impressions file, and any other value the rate-limit file.
 */
package app.providers;

import android.app.Application;

import id.CampaignStore;
import appconfig.AppModule;

import javax.inject.Provider;

public final class ApplicationStoreFactory implements Provider {
    /**
     * Fixed at construction, and every value other than 0 and 1 selects the rate-limit store.
     */
    public final int switchId;
    public final Provider provider;
    public final AppModule module;

    public ApplicationStoreFactory(final AppModule module, final Provider provider, final int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return switch (switchId) {
            case 0: {
                final Application application = (Application)this.provider.get();
                // Dereferencing the module makes a null module fail with NullPointerException
                // before a store is built.
                this.module.getClass();
                yield new CampaignStore(application, "fiam_eligible_campaigns_cache_file");
            }
            case 1: {
                final Application application2 = (Application)this.provider.get();
                this.module.getClass();
                yield new CampaignStore(application2, "fiam_impressions_store_file");
            }
            default: {
                final Provider provider = this.provider;
                final Application application3 = (Application)provider.get();
                this.module.getClass();
                yield new CampaignStore(application3, "rate_limit_store_file");
            }
        };
    }
}
