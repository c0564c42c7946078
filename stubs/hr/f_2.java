// Stand-in for OkHttp's client builder and disk cache under obfuscated names (plain shell).
package hr;

import java.io.File;

public class f_2 {
    public f_2(File directory, long maxSize) {
    }
}
