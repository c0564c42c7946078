// Stand-in for unidentified obfuscated library internals (plain shell).
package gl;

public class j_2 {
    public Data a;

    public static class Data {
        public Object getDataTag() {
            return null;
        }
    }
}
