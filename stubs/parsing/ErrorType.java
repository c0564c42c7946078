// Stand-in for DivKit's renamed parsing error kinds (plain shell).
package parsing;

public enum ErrorType {
    MISSING_TEMPLATE
}
