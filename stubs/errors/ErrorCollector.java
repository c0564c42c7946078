// Stand-in for DivKit's renamed error collector (plain shell).
package errors;

import java.util.ArrayList;
import java.util.List;

public class ErrorCollector {
    public final List<Throwable> errors = new ArrayList<>();

    public void notifyObservers() {
    }
}
