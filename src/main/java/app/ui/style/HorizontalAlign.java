/*
 * Eight horizontal-alignment constants with no behavior beyond enum defaults.
 */
package app.ui.style;

public enum HorizontalAlign {
   LEFT,
   CENTER,
   RIGHT,
   START,
   END,
   SPACE_BETWEEN,
   SPACE_AROUND,
   SPACE_EVENLY
}
