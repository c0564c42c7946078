/*
 * Base of three shape variants, RectSpec, BorderSpec and CircleSpec, providing a cached hash and
 * uniform access to the wrapped shape as a NamedValue.
 */
package app.ui.style;

import hashing.Hashable;
import kotlin.NoWhenBranchMatchedException;

public abstract class ShapeSpec implements Hashable {
   public Integer cachedHash;

   // Hash of the wrapped shape plus a per-variant offset, cached after the first call.
   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         int computed;
         if (this instanceof RectSpec) {
            // These use the wrapped shape's contentHash, not computeHash, plus offsets 31, 62 and
            // 93; for example, a rect whose contentHash is 5 gives 36.
            computed = ((RectSpec)this).rect.contentHash() + 31;
         } else if (this instanceof BorderSpec) {
            computed = ((BorderSpec)this).border.contentHash() + 62;
         } else {
            if (!(this instanceof CircleSpec)) {
               throw new NoWhenBranchMatchedException();
            }

            computed = ((CircleSpec)this).circle.contentHash() + 93;
         }

         this.cachedHash = computed;
         return computed;
      }
   }

   // The shape wrapped by whichever variant this is.
   public final NamedValue getShapeGeometry() {
      // Recomputed on each call with no cache; the assignments compile only because Rect, Border
      // and Circle are NamedValue types.
      NamedValue geometry;
      if (this instanceof RectSpec) {
         geometry = ((RectSpec)this).rect;
      } else if (this instanceof BorderSpec) {
         geometry = ((BorderSpec)this).border;
      } else {
         if (!(this instanceof CircleSpec)) {
            // An unknown subclass throws here, exactly as in computeHash.
            throw new NoWhenBranchMatchedException();
         }

         geometry = ((CircleSpec)this).circle;
      }

      return geometry;
   }

}
