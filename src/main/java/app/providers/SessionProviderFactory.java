/*
 * Uses one provider in two roles: with id 0 it expects a SessionHolder and returns that holder's
 * pipeline after a null check, and with any other id it expects a ConfigSource and wraps it in a
 * new SessionHolder. A provider that supplies the other type throws ClassCastException at the
 * cast.
 */
package app.providers;

import checks.NullChecks;
import config.ConfigSource;
import modules.ProviderModule;
import id.SessionHolder;
import io.Pipeline;
import javax.inject.Provider;

public final class SessionProviderFactory implements Provider {
    public final int switchId;
    public final Provider provider;
    public final ProviderModule module;

    public SessionProviderFactory(final ProviderModule module, final Provider provider, final int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return switch (switchId) {
            case 0: {
                final SessionHolder factory = (SessionHolder)this.provider.get();
                // Dereferencing the module makes a null module fail before the pipeline is read.
                this.module.getClass();
                final Pipeline object = factory.pipeline;
                NullChecks.checkNotNull(object);
                yield object;
            }
            default: {
                final ConfigSource supplier = (ConfigSource)this.provider.get();
                this.module.getClass();
                // Each call builds a new holder, so sessions are not shared between calls.
                yield new SessionHolder(supplier);
            }
        };
    }
}
