/*
 * Four image-fit constants with no behavior beyond enum defaults.
 */
package app.ui.style;

public enum ImageFit {
   FILL,
   NO_SCALE,
   FIT,
   STRETCH
}
