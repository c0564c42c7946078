// Stand-in for Glide's renamed byte array pool (plain shell).
package pools;

public interface ByteArrayPool {
    <T> T get(int size, Class<T> arrayClass);

    void put(Object array);
}
