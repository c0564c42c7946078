// Stand-in for RxJava's renamed connectable flowable (plain shell).
package io;

public class Pipeline {
    public void connect() {
    }
}
