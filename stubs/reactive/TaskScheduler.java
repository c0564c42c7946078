// Stand-in for RxJava's renamed Scheduler (plain shell).
package reactive;

public class TaskScheduler {
}
