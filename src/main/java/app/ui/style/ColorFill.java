/*
 * Wraps a single color Expression and memoizes its hashCode, using 0 when the color is null, with
 * no variant offset added.
 */
package app.ui.style;

import expression.Expression;
import hashing.Hashable;

public final class ColorFill implements Hashable {
   public final Expression color;
   public Integer cachedHash;
   /**
    * Created once when the class loads and shared by all instances.
    */
   public static final CacheKeyFactory CACHE_KEY_FACTORY = new CacheKeyFactory(8);

   public ColorFill(Expression color) {
      this.color = color;
   }

   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         Expression color = this.color;
         int computed = color != null ? color.hashCode() : 0;
         this.cachedHash = computed;
         return computed;
      }
   }

}
