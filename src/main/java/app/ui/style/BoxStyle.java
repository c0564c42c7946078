/*
 * Groups a box's paint, border edges, radius, padding and margin, and derives one memoized hash by
 * summing each part's hash.
 */
package app.ui.style;

import expression.Expression;
import hashing.Hashable;

public final class BoxStyle implements Hashable {
   public final Expression paint;
   public final Edges border;
   public final Expression radius;
   public final BorderStyle padding;
   public final BorderStyle margin;
   /**
    * Null means not yet computed; a stored 0 still counts as cached.
    */
   public Integer cachedHash;

   public BoxStyle(Expression paint, Edges border, Expression radius, BorderStyle padding, BorderStyle margin) {
      this.paint = paint;
      this.border = border;
      this.radius = radius;
      this.padding = padding;
      this.margin = margin;
   }

   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         Expression paint = this.paint;
         // Expressions contribute hashCode and the styled parts their computeHash, while any null
         // part adds 0. For example, paint 5, radius 7, padding 40 and the rest null give 52.
         int hash = paint != null ? paint.hashCode() : 0;
         Edges border = this.border;
         hash += border != null ? border.computeHash() : 0;
         Expression radius = this.radius;
         hash += radius != null ? radius.hashCode() : 0;
         BorderStyle padding = this.padding;
         hash += padding != null ? padding.computeHash() : 0;
         BorderStyle margin = this.margin;
         hash += margin != null ? margin.computeHash() : 0;
         this.cachedHash = hash;
         return hash;
      }
   }

}
