/*
 * Four gradient-extent constants with no behavior beyond enum defaults.
 */
package app.ui.style;

public enum GradientExtent {
   NEAREST_CORNER,
   FARTHEST_CORNER,
   NEAREST_SIDE,
   FARTHEST_SIDE
}
