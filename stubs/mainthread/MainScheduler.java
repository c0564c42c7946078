// Stand-in for RxAndroid's renamed main-thread scheduler holder (plain shell).
package mainthread;

public final class MainScheduler {
    public static SchedulerCompat instance;
}
