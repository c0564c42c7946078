// Stand-in for ExoPlayer's renamed frame predicate (plain shell).
package predicates;

public interface FramePredicate {
    boolean evaluate(int a, int b, int c, int d, int e);
}
