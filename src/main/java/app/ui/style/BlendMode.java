/*
 * Six blend-mode constants with no behavior beyond enum defaults.
 */
package app.ui.style;

public enum BlendMode {
   SOURCE_IN,
   SOURCE_ATOP,
   DARKEN,
   LIGHTEN,
   MULTIPLY,
   SCREEN
}
