// Stand-in for RxJava's renamed Schedulers (plain shell).
package rxschedulers;

import reactive.TaskScheduler;

public final class SchedulerSource {
    public static TaskScheduler computation;
    public static TaskScheduler io;
}
