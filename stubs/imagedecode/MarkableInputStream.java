// Stand-in for Glide's renamed RecyclableBufferedInputStream (plain shell).
package imagedecode;

public class MarkableInputStream {
    public int markLimit;
    public byte[] buffer;
}
