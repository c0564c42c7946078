// Stand-in for DivKit's renamed evaluation context (plain shell).
package evaluation;

public class ExpressionContext {
    public String expression;
}
