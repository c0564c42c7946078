/*
 * Two trigger-kind constants with no behavior beyond enum defaults.
 */
package app.ui.style;

public enum TriggerKind {
   ON_CONDITION,
   ON_VARIABLE
}
