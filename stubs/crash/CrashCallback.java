// Stand-in for a crash log writer's renamed write callback (plain shell).
package crash;

import java.io.File;

public interface CrashCallback {
    void reportCrash(File file, int type);
}
