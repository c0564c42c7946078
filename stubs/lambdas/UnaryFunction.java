// Stand-in for Kotlin's renamed Function1 (plain shell).
package lambdas;

public interface UnaryFunction {
    Object invoke(Object value);
}
