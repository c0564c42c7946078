// Stand-in for unidentified obfuscated library internals (plain shell).
package w4;

public class b_2 {
}
