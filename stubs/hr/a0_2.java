// Stand-in for OkHttp's client builder and disk cache under obfuscated names (plain shell).
package hr;

public class a0_2 {
    public Object k;
}
