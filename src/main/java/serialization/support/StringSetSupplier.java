/*
 * Supplies a set of names whose element type is not declared.
 */
package serialization.support;

import java.util.Set;

public interface StringSetSupplier {
    Set getNames();
}
