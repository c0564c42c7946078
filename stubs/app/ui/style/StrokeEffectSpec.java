// Stand-in for the DivKit-like style model family's effect variant (plain shell).
package app.ui.style;

import hashing.Hashable;

public final class StrokeEffectSpec extends EffectSpec {
   public Hashable value;
}
