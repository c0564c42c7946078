// Stand-in for DivKit's renamed expression resolver (plain shell).
package expressions;

public class ExpressionResolver {
}
