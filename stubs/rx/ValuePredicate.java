// Stand-in for RxJava's renamed Predicate (plain shell).
package rx;

public interface ValuePredicate {
    boolean test(Object value);
}
