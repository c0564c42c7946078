/*
 * Exposes a String name; ShapeSpec returns its shapes through this type.
 */
package app.ui.style;

public interface NamedValue {
   String getName();
}
