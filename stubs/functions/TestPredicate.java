// Stand-in for RxJava's renamed Predicate (plain shell).
package functions;

public interface TestPredicate {
    boolean test(Object value) throws Exception;
}
