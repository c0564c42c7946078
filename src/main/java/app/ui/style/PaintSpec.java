/*
 * Base of two paint variants, ClipSpec and PathSpec, whose shared computeHash adds 31 or 62 to the
 * wrapped value's hash and caches the result.
 */
package app.ui.style;

import hashing.Hashable;
import kotlin.NoWhenBranchMatchedException;

public abstract class PaintSpec implements Hashable {
   public Integer cachedHash;

   // Hash of the wrapped value plus a per-variant offset, cached after the first call.
   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         int computed;
         if (this instanceof ClipSpec) {
            computed = ((ClipSpec)this).clip.computeHash() + 31;
         } else {
            if (!(this instanceof PathSpec)) {
               // Reached by any other subclass; the throw comes before caching, so it repeats on
               // every call.
               throw new NoWhenBranchMatchedException();
            }

            computed = ((PathSpec)this).path.computeHash() + 62;
         }

         this.cachedHash = computed;
         return computed;
      }
   }

}
