// Stand-in for DivKit's renamed DivDataTag (plain shell).
package tags;

public class DataTag {
    public static final DataTag INITIAL = new DataTag();
}
