// Stand-in for the DivKit-like style model family's base class (plain shell).
package app.ui.style;

public abstract class OutlineEffect {
}
