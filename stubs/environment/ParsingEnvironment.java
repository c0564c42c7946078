// Stand-in for DivKit's renamed parsing environment (plain shell).
package environment;

public class ParsingEnvironment {
    public Object logger;
}
