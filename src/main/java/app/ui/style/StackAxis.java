/*
 * Three stacking-axis constants with no behavior beyond enum defaults.
 */
package app.ui.style;

public enum StackAxis {
   VERTICAL,
   HORIZONTAL,
   OVERLAP
}
