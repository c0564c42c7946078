// Stand-in for Vungle's renamed free space reader (plain shell).
package storage;

public class SpaceMeter {
    public long availableBytes(int kind) {
        return 0L;
    }
}
