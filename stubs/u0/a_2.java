// Stand-in for unidentified obfuscated library internals (plain shell).
package u0;

public interface a_2 {
    Object c();
}
