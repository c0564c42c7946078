// Stand-in for OkHttp's client builder and disk cache under obfuscated names (plain shell).
package hr;

public class b0_2 {
    public b0_2(a0_2 builder) {
    }
}
