// Stand-in for unidentified obfuscated library internals (plain shell).
package y6;

public class b_2 {
}
