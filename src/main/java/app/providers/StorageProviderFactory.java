/*
 * With id 0, builds a Pipeline over a TaggedDispatcher made from the module and connects it before
 * returning, so every call gives a new, already connected pipeline. Any other id returns the
 * module's event store after a null check.
 */
package app.providers;

import app.radio.ui.TaggedDispatcher;
import id.EventStore;
import io.Pipeline;
import io.PipelineBuilder;
import reactive.FlowSource;
import storage.StorageHolder;
import checks.NullChecks;

import javax.inject.Provider;

public final class StorageProviderFactory implements Provider {
    public final int switchId;
    public final StorageHolder module;

    public StorageProviderFactory(final StorageHolder module, final int switchId) {
        this.switchId = switchId;
        this.module = module;
    }

    @Override
    public final Object get() {
        return switch (switchId) {
            case 0: {
                final StorageHolder eventStore = this.module;
                // Dereferencing the module makes a null module fail here, before the dispatcher is
                // built.
                eventStore.getClass();
                final TaggedDispatcher compactHandler = new TaggedDispatcher(eventStore, 16);
                final int bufferSize = FlowSource.bufferSize;
                com.ironsource.adapters.ironsource.a_2.q(3, "mode is null");
                final Pipeline fatalErrorHandler = new PipelineBuilder(compactHandler).build();
                // The pipeline is connected before the caller receives it.
                fatalErrorHandler.connect();
                yield fatalErrorHandler;
            }
            default: {
                final EventStore store = (EventStore)this.module.eventStore;
                NullChecks.checkNotNull(store);
                yield store;
            }
        };
    }
}
