// Stand-in for Firebase's renamed instance supplier (plain shell).
package suppliers;

public interface InstanceSupplier {
    Object get();
}
