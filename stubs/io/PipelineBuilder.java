// Stand-in for RxJava's renamed flowable builder (plain shell).
package io;

public class PipelineBuilder {
    public PipelineBuilder(Object source) {
    }

    public Pipeline build() {
        return null;
    }
}
