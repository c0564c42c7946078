// Stand-in for the DivKit-like style model family's value (plain shell).
package app.ui.style;

public final class Corner {
}
