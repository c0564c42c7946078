// Stand-in for DivKit's renamed div model (plain shell).
package div;

import expression.Expression;

public class Action {
    public static final Object CREATOR = null;
    public Expression isEnabled;
}
