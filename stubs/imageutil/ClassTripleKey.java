// Stand-in for Glide's renamed MultiClassKey (plain shell).
package imageutil;

public class ClassTripleKey {
    public ClassTripleKey(Class first, Class second, Class third) {
    }
}
