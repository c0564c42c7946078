// Stand-in for an SDK's stored-value settings store (plain shell).
package rawdata;

public class RawData {
    public Object id;
}
