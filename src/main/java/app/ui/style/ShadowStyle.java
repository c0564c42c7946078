/*
 * Holds five shadow Expressions (color, blur, spread, and x and y offsets) and memoizes a hash
 * equal to the sum of their hashCode values.
 */
package app.ui.style;

import expression.Expression;
import hashing.Hashable;

public final class ShadowStyle implements Hashable {
   public final Expression color;
   public final Expression blur;
   public final Expression spread;
   public final Expression offsetX;
   public final Expression offsetY;
   /**
    * Set on the first computeHash and returned unchanged afterwards.
    */
   public Integer cachedHash;

   public ShadowStyle(Expression color, Expression blur, Expression spread, Expression offsetX, Expression offsetY) {
      this.color = color;
      this.blur = blur;
      this.spread = spread;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         Expression color = this.color;
         // A null expression adds 0, so an all-null style hashes to 0 yet is still cached. For
         // example, color 11, blur 4 and the others null give 15.
         int hash = color != null ? color.hashCode() : 0;
         Expression blur = this.blur;
         hash += blur != null ? blur.hashCode() : 0;
         Expression spread = this.spread;
         hash += spread != null ? spread.hashCode() : 0;
         Expression offsetX = this.offsetX;
         hash += offsetX != null ? offsetX.hashCode() : 0;
         Expression offsetY = this.offsetY;
         hash += offsetY != null ? offsetY.hashCode() : 0;
         this.cachedHash = hash;
         return hash;
      }
   }
}
