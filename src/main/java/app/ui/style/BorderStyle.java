/*
 * Wraps one Edge and caches a hash equal to the edge's hash plus 31.
 */
package app.ui.style;

import hashing.Hashable;

public final class BorderStyle implements Hashable {
   public final Edge edge;
   public Integer cachedHash;

   public BorderStyle(Edge edge) {
      this.edge = edge;
   }

   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         // edge is dereferenced without a check, so it must be non-null by the first call.
         int hash = this.edge.computeHash() + 31;
         this.cachedHash = hash;
         return hash;
      }
   }
}
