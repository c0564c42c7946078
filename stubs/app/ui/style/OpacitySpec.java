// Stand-in for the DivKit-like style model family's effect variant (plain shell).
package app.ui.style;

import hashing.Hashable;

public final class OpacitySpec extends EffectSpec {
   public Hashable value;
}
