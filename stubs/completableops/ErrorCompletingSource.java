// Stand-in for RxJava's renamed CompletableOnErrorComplete (plain shell).
package completableops;

public class ErrorCompletingSource {
    public Object predicate;
}
