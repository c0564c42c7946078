/*
 * Seven vertical-alignment constants with no behavior beyond enum defaults.
 */
package app.ui.style;

public enum VerticalAlign {
   TOP,
   CENTER,
   BOTTOM,
   BASELINE,
   SPACE_BETWEEN,
   SPACE_AROUND,
   SPACE_EVENLY
}
