// Stand-in for unidentified obfuscated library internals (plain shell).
package v6;

public class r_2 {
}
