// Stand-in for DivKit's renamed div model (plain shell).
package div;

public class IndicatorDiv extends Div {
}
