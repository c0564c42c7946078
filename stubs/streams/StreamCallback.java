// Stand-in for a renamed RxJava stream callback (plain shell).
package streams;

public interface StreamCallback {
}
