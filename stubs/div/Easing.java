// Stand-in for DivKit's renamed div model (plain shell).
package div;

public enum Easing {
    LINEAR, EASE, EASE_IN, EASE_OUT, EASE_IN_OUT, SPRING
}
