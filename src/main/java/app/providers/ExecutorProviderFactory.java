/*
 * Hands out one of the module's executors on each call: id 0 gives the background executor, 1 the
 * blocking executor and any other value the lightweight executor. Each is passed through
 * NullChecks.checkNotNull before being returned, and nothing new is created.
 */
package app.providers;

import executors.ExecutorsHolder;
import checks.NullChecks;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExecutorProviderFactory implements Provider {
    /**
     * Values other than 0 and 1 select the lightweight executor.
     */
    public final int switchId;
    public final ExecutorsHolder module;

    public ExecutorProviderFactory(final ExecutorsHolder module, final int switchId) {
        this.switchId = switchId;
        this.module = module;
    }

    @Override
    public final Object get() {
        return switch (switchId) {
            case 0: {
                final Executor executor = (Executor)module.backgroundExecutor;
                NullChecks.checkNotNull(executor);
                yield executor;
            }
            case 1: {
                final Executor executor = (Executor)module.blockingExecutor;
                NullChecks.checkNotNull(executor);
                yield executor;
            }
            default: {
                final Executor executor = (Executor)module.lightweightExecutor;
                NullChecks.checkNotNull(executor);
                yield executor;
            }
        };
    }
}
