// Stand-in for DivKit's renamed parsing exception (plain shell).
package parsing;

import sources.JsonSource;

public class TemplateException extends RuntimeException {
    public TemplateException(ErrorType reason, String message, Throwable cause, JsonSource source, String summary) {
        super(message, cause);
    }
}
