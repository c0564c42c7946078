// Stand-in for Cronet's file channel provider under an obfuscated name (plain shell).
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel m() throws IOException;
}
