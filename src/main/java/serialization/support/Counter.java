/*
 * Abstract cursor that pairs an index with a value; advance moves the index forward by exactly
 * one.
 */
package serialization.support;

public abstract class Counter {
    public abstract void setIndex(int i);
    public abstract int getIndex();
    public abstract Object getValue();

    public static void advance(Counter counter) {
        counter.setIndex(counter.getIndex() + 1);
    }
}
