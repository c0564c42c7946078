// Stand-in for OkHttp's renamed Headers.Builder (plain shell).
package headers;

import java.util.List;

public class HeaderList {
    public List<String> namesAndValues;
}
