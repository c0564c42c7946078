// Stand-in for RxJava's renamed SingleDoOnSuccess (plain shell).
package singleops;

public class SuccessPeekingSource {
    public Object onSuccess;
}
