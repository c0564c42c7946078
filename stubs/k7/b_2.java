// Stand-in for unidentified obfuscated library internals (plain shell).
package k7;

import java.util.ArrayList;

public class b_2 {
    public ArrayList<String> b = new ArrayList<>();
}
