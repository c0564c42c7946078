// Stand-in for a renamed library shared singleton (plain shell).
package values;

public class SharedValue {
    public static final SharedValue INSTANCE = null;
}
