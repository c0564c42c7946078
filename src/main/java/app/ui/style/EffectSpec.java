/*
 * Base of eight effect variants whose shared computeHash picks the wrapped value by runtime
 * subclass, adds that variant's offset and caches the sum.
 */
package app.ui.style;

import hashing.Hashable;
import kotlin.NoWhenBranchMatchedException;

public abstract class EffectSpec implements Hashable {
   public Integer cachedHash;

   // Hash of the wrapped value plus a per-variant offset, cached after the first call.
   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         int computed;
         if (this instanceof TintSpec) {
            // Offsets rise by 31 per branch, from 31 here to 248 for ClipEffectSpec; for example,
            // an OpacitySpec whose value hashes to 3 yields 127.
            computed = ((TintSpec)this).tint.computeHash() + 31;
         } else if (this instanceof OffsetSpec) {
            computed = ((OffsetSpec)this).offset.computeHash() + 62;
         } else if (this instanceof ShadowSpec) {
            computed = ((ShadowSpec)this).shadow.computeHash() + 93;
         } else if (this instanceof OpacitySpec) {
            computed = ((OpacitySpec)this).value.computeHash() + 124;
         } else if (this instanceof StrokeEffectSpec) {
            computed = ((StrokeEffectSpec)this).value.computeHash() + 155;
         } else if (this instanceof RotationSpec) {
            computed = ((RotationSpec)this).rotation.computeHash() + 186;
         } else if (this instanceof FillPaintSpec) {
            computed = ((FillPaintSpec)this).paint.computeHash() + 217;
         } else {
            if (!(this instanceof ClipEffectSpec)) {
               // An unknown subclass throws before caching, so it fails on every call; adding a
               // subclass means adding a branch here, or hashing it throws.
               throw new NoWhenBranchMatchedException();
            }

            computed = ((ClipEffectSpec)this).value.computeHash() + 248;
         }

         this.cachedHash = computed;
         return computed;
      }
   }

}
