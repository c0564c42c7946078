// Stand-in for unidentified obfuscated library internals (plain shell).
package uo;

public class a_2 {
}
