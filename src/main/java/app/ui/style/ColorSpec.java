/*
 * Base of two color variants, GradientSpec and FilterSpec, whose shared computeHash adds 31 or 62
 * respectively to the wrapped value's hash and caches it.
 */
package app.ui.style;

import hashing.Hashable;
import kotlin.NoWhenBranchMatchedException;

public abstract class ColorSpec implements Hashable {
   public Integer cachedHash;

   // Hash of the wrapped value plus a per-variant offset, cached after the first call.
   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         int computed;
         if (this instanceof GradientSpec) {
            computed = ((GradientSpec)this).gradient.computeHash() + 31;
         } else {
            if (!(this instanceof FilterSpec)) {
               // Any other subclass lands here; the throw leaves cachedHash null, so each call
               // throws again.
               throw new NoWhenBranchMatchedException();
            }

            computed = ((FilterSpec)this).filter.computeHash() + 62;
         }

         this.cachedHash = computed;
         return computed;
      }
   }

}
