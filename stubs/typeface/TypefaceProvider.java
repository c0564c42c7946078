// Stand-in for a library typeface provider that the merged callback only stores (plain shell).
package typeface;

public class TypefaceProvider {
}
