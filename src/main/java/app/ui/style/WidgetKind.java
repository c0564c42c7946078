/*
 * Ten widget-kind constants with no behavior beyond enum defaults.
 */
package app.ui.style;

public enum WidgetKind {
   NONE,
   BUTTON,
   IMAGE,
   TEXT,
   EDIT_TEXT,
   HEADER,
   TAB_BAR,
   LIST,
   SELECT,
   AUTO
}
