// Stand-in for Dagger's renamed Provider (plain shell).
package inject;

public interface Supplier {
    Object get();
}
