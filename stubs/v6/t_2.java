// Stand-in for unidentified obfuscated library internals (plain shell).
package v6;

public class t_2 {
}
