// Stand-in for the DivKit-like style model family's action menu option (plain shell).
package app.ui.style;

import expression.Expression;

public final class ActionOption {
   public Expression title;
}
