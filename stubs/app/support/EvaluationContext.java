// Stand-in for DivKit's renamed function evaluation context (plain shell).
package app.support;

public class EvaluationContext {
    public Object reporter;
}
