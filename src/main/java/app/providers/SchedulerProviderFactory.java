/*
 * Supplies a scheduler chosen by switchId: 0 returns the shared computation scheduler and 1 the
 * shared I/O scheduler from SchedulerSource, both null-checked, and any other id returns
 * MainScheduler.instance. Each branch first dereferences the module, so a null module fails before
 * any scheduler is read.
 */
package app.providers;

import modules.ProviderModule;
import rxschedulers.SchedulerSource;
import reactive.TaskScheduler;
import checks.NullChecks;
import mainthread.MainScheduler;
import mainthread.SchedulerCompat;

import javax.inject.Provider;

public final class SchedulerProviderFactory implements Provider {
    /**
     * Values other than 0 and 1 select the main scheduler.
     */
    public final int switchId;
    public final ProviderModule module;

    public SchedulerProviderFactory(final ProviderModule module, final int switchId) {
        this.switchId = switchId;
        this.module = module;
    }

    @Override
    public final Object get() {
        return switch (switchId) {
            case 0: {
                final ProviderModule m = this.module;
                m.getClass();
                final TaskScheduler providedComputationScheduler = SchedulerSource.computation;
                NullChecks.checkNotNull(providedComputationScheduler);
                yield providedComputationScheduler;
            }
            case 1: {
                final ProviderModule m2 = this.module;
                m2.getClass();
                final TaskScheduler providedIoScheduler = SchedulerSource.io;
                NullChecks.checkNotNull(providedIoScheduler);
                yield providedIoScheduler;
            }
            default: {
                final ProviderModule m3 = this.module;
                m3.getClass();
                final SchedulerCompat scheduler = MainScheduler.instance;
                // The main scheduler has its own test and throws NullPointerException with the
                // message "scheduler == null" when the instance is unset.
                if (scheduler != null) {
                    yield scheduler;
                }
                throw new NullPointerException("scheduler == null");
            }
        };
    }
}
