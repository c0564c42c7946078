/*
 * Bundles layer entries, a clip shape, a shadow, and border and overlay layer lists, and memoizes
 * one hash formed by summing every part's computeHash.
 */
package app.ui.style;

import hashing.Hashable;
import java.util.List;

public final class FullStyle implements Hashable {
   /**
    * Raw lists: computeHash casts layers elements to LayerEntry and borders and overlays elements
    * to Layer, throwing ClassCastException on any other element type.
    */
   public final List layers;
   public final ClipShape layout;
   public final ShadowStyle shadow;
   public final List borders;
   public final List overlays;
   public Integer cachedHash;

   public FullStyle(List layers, ClipShape layout, ShadowStyle shadow, List borders, List overlays) {
      this.layers = layers;
      this.layout = layout;
      this.shadow = shadow;
      this.borders = borders;
      this.overlays = overlays;
   }

   public final int computeHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      } else {
         // Null lists and null single parts add 0, and an empty list adds nothing, but list
         // elements must be non-null. For example, layers hashing 2 and 3, shadow 10 and the rest
         // null give 15.
         int hash = 0;
         List layers = this.layers;
         if (layers != null) {
            for (LayerEntry layers_op : (List<LayerEntry>) layers) {
               hash += layers_op.computeHash();
            }
         }

         ClipShape layout = this.layout;
         hash += layout != null ? layout.computeHash() : 0;
         ShadowStyle shadow = this.shadow;
         hash += shadow != null ? shadow.computeHash() : 0;
         List borders = this.borders;
         if (borders != null) {
            for (Layer borders_op : (List<Layer>) borders) {
               hash += borders_op.computeHash();
            }
         }

         List overlays = this.overlays;
         if (overlays != null) {
            for (Layer overlays_op : (List<Layer>) overlays) {
               hash += overlays_op.computeHash();
            }
         }

         this.cachedHash = hash;
         return hash;
      }
   }
}
