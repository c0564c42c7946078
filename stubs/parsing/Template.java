// Stand-in for DivKit's renamed template model (plain shell).
package parsing;

public class Template {
}
