// Stand-in for AndroidX ProfileInstaller's diagnostics callback under an obfuscated name (plain shell).
package v2;

import java.io.Serializable;

public interface b_2 {
    void g(int code, Serializable data);

    void h();
}
