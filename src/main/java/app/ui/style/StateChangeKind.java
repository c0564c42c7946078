/*
 * Three state-change constants with no behavior beyond enum defaults.
 */
package app.ui.style;

public enum StateChangeKind {
   DATA_CHANGE,
   STATE_CHANGE,
   VISIBILITY_CHANGE
}
