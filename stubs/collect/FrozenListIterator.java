// Stand-in for Guava's renamed immutable list iterator (plain shell).
package collect;

public class FrozenListIterator {
}
