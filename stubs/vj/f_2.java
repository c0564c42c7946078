// Stand-in for Vungle SDK internals under obfuscated names (plain shell).
package vj;

public class f_2 {
}
