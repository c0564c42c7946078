/*
 * Base of two layout variants, LineSpec and ScaleTransform, whose shared computeHash adds 31 or 62
 * to the wrapped value's hash and caches the result.
 */
package app.ui.style;

import hashing.Hashable;
import kotlin.NoWhenBranchMatchedException;

public abstract class LayoutSpec implements Hashable {
   public Integer cachedHash;

   // Hash of the wrapped value plus a per-variant offset, cached after the first call.
   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         int computed;
         if (this instanceof LineSpec) {
            computed = ((LineSpec)this).line.computeHash() + 31;
         } else {
            if (!(this instanceof ScaleTransform)) {
               // Other subclasses throw here on every call, since nothing is cached before the
               // throw.
               throw new NoWhenBranchMatchedException();
            }

            computed = ((ScaleTransform)this).transform.computeHash() + 62;
         }

         this.cachedHash = computed;
         return computed;
      }
   }

}
