// Stand-in for DivKit's value validator contract (plain shell).
package validation;

public interface Validator {
   boolean isValid(Object value);
}
