// Stand-in for RxJava's renamed Consumer (plain shell).
package rx;

public interface ValueConsumer {
    void accept(Object value);
}
