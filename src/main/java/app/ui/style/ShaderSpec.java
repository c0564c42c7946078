/*
 * Base of two shader variants, GradientStop and ArcSpec, whose shared computeHash adds 31 or 62 to
 * the wrapped value's hash and caches the result.
 */
package app.ui.style;

import hashing.Hashable;
import kotlin.NoWhenBranchMatchedException;

public abstract class ShaderSpec implements Hashable {
   public Integer cachedHash;

   // Hash of the wrapped value plus a per-variant offset, cached after the first call.
   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         int computed;
         if (this instanceof GradientStop) {
            computed = ((GradientStop)this).stop.computeHash() + 31;
         } else {
            // Any other subclass throws here before anything is cached, so every call fails alike.
            if (!(this instanceof ArcSpec)) {
               throw new NoWhenBranchMatchedException();
            }

            computed = ((ArcSpec)this).arc.computeHash() + 62;
         }

         this.cachedHash = computed;
         return computed;
      }
   }

}
