// Stand-in for DivKit's renamed div model (plain shell).
package div;

import expression.Expression;
import java.util.List;

public class SelectModel {
    public List<SelectOption> options;
    public Expression selectedValue;
}
