// Stand-in for datatransport's renamed WorkInitializer (plain shell).
package uploader;

import contexts.DeliveryContext;

public class StartupRescheduler {
    public Object eventStore;
    public WorkScheduler workScheduler;

    public interface WorkScheduler {
        void schedule(DeliveryContext context, int attempt, boolean force);
    }
}
