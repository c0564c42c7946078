// Stand-in for Retrofit's renamed ExceptionCatchingResponseBody (plain shell).
package apicall;

import java.io.IOException;

public class ExceptionCatchingBody {
    public IOException thrownException;

    public ExceptionCatchingBody(Object delegate) {
    }
}
