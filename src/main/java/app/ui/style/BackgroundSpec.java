/*
 * Base of four background variants, FrameSpec, ImageSpec, GridSpec and TileSpec, whose shared
 * computeHash picks the wrapped value by runtime subclass and memoizes the result in cachedHash.
 */
package app.ui.style;

import hashing.Hashable;
import kotlin.NoWhenBranchMatchedException;

public abstract class BackgroundSpec implements Hashable {
   public Integer cachedHash;

   // Hash of the wrapped value plus a per-variant offset, cached after the first call.
   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         int computed;
         if (this instanceof FrameSpec) {
            // Offsets step by 31 per variant; for example, a frame hashing to 10 yields 41.
            computed = ((FrameSpec)this).frame.computeHash() + 31;
         } else if (this instanceof ImageSpec) {
            computed = ((ImageSpec)this).image.computeHash() + 62;
         } else if (this instanceof GridSpec) {
            computed = ((GridSpec)this).grid.computeHash() + 93;
         } else {
            if (!(this instanceof TileSpec)) {
               // Any other subclass throws before anything is cached, so each later call throws
               // again.
               throw new NoWhenBranchMatchedException();
            }

            computed = ((TileSpec)this).tile.computeHash() + 124;
         }

         this.cachedHash = computed;
         return computed;
      }
   }

}
