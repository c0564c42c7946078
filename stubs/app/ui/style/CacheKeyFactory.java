// Stand-in for the DivKit-like style model family's cache key factory (plain shell).
package app.ui.style;

public final class CacheKeyFactory {
   public CacheKeyFactory(int kind) {
   }
}
