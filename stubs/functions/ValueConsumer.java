// Stand-in for RxJava's renamed Consumer (plain shell).
package functions;

public interface ValueConsumer {
    void accept(Object value) throws Exception;
}
