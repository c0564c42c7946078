// Stand-in for RxJava's renamed Flowable (plain shell).
package reactive;

public class FlowSource {
    public static int bufferSize;
}
