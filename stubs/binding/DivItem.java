// Stand-in for DivKit's renamed div item (plain shell).
package binding;

import div.Div;
import expressions.ExpressionResolver;

public class DivItem {
    public Div div;
    public ExpressionResolver resolver;
}
