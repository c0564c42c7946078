// Stand-in for Guava's ImmutableMap (renamed; plain shell).
package wb;

public class f0_2 {
}
