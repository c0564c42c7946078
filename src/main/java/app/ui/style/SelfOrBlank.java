/*
 * Two constants, SELF and BLANK, with no behavior beyond enum defaults.
 */
package app.ui.style;

public enum SelfOrBlank {
   SELF,
   BLANK
}
