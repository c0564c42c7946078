/*
 * Four change-kind constants with no behavior beyond enum defaults.
 */
package app.ui.style;

public enum ChangeKind {
   NONE,
   DATA_CHANGE,
   STATE_CHANGE,
   ANY_CHANGE
}
