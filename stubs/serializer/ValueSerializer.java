// Stand-in for kotlinx.serialization's KSerializer (plain shell).
package serializer;

public interface ValueSerializer {
}
