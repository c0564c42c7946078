/*
 * Holds front and back lists of layers and memoizes a hash that sums every layer's computeHash
 * across both lists.
 */
package app.ui.style;

import hashing.Hashable;
import java.util.List;

public final class LayerStack implements Hashable {
   public final List front;
   public final List back;
   public Integer cachedHash;

   public LayerStack(List front, List back) {
      this.front = front;
      this.back = back;
   }

   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         // A null or empty list adds 0, and elements must be non-null Layers; for example, front
         // layers hashing 4 and 6 with a null back give 10.
         int hash = 0;
         List front = this.front;
         if (front != null) {
            for (Layer front_op : (List<Layer>) front) {
               hash += front_op.computeHash();
            }
         }

         List back = this.back;
         if (back != null) {
            for (Layer back_op : (List<Layer>) back) {
               hash += back_op.computeHash();
            }
         }

         this.cachedHash = hash;
         return hash;
      }
   }
}
