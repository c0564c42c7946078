/*
 * Wraps one Content and memoizes a hash of the content's hash plus 31.
 */
package app.ui.style;

import hashing.Hashable;

public final class ContainerStyle implements Hashable {
   public final Content content;
   public Integer cachedHash;

   public ContainerStyle(Content content) {
      this.content = content;
   }

   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         // content is dereferenced unchecked, so it must be non-null by the first call.
         int hash = this.content.computeHash() + 31;
         this.cachedHash = hash;
         return hash;
      }
   }
}
