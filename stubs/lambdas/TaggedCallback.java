// Stand-in for datatransport's renamed cursor lambda (plain shell).
package lambdas;

import persistence.CursorFunction;

/**
 * apply ignores its value and always returns null; datatransport's lambda reads the cursor.
 */
public class TaggedCallback implements CursorFunction {
    public TaggedCallback(int kind, Object owner, Object first, Object second) {
    }

    @Override
    public Object apply(Object value) {
        return null;
    }
}
