// Stand-in for the DivKit-like style model family's hashable contract (plain shell).
package hashing;

public interface Hashable {
   int computeHash();
}
