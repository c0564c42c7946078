// Stand-in for Glide's renamed ExceptionPassthroughInputStream (plain shell).
package imageutil;

import java.io.IOException;

public class ExceptionCapturingStream {
    public IOException exception;
}
