// Stand-in for RxAndroid's renamed handler scheduler (plain shell).
package mainthread;

public class SchedulerCompat {
}
