/*
 * Three overflow-mode constants with no behavior beyond enum defaults.
 */
package app.ui.style;

public enum OverflowMode {
   DEFAULT,
   MERGE,
   EXCLUDE
}
