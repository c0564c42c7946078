// Stand-in for Kotlin's KClass as used by kotlinx.serialization (plain shell).
package reflection;

public interface SerialContext {
}
