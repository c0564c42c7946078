// Stand-in for Firebase components' renamed Provider (plain shell).
package inject;

public interface ValueHolder {
    Object get();
}
