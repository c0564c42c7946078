// Stand-in for Kotlin's Function0 as used by kotlinx.serialization's cache (plain shell).
package functions;

public interface ValueFactory {
   Object invoke();
}
