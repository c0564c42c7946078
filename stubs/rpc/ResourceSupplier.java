// Stand-in for gRPC internals under readable names (plain shell).
package rpc;

import java.io.InputStream;

public interface ResourceSupplier {
    Object create();

    InputStream next();
}
