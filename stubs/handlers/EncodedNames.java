// Stand-in for the ad-quality SDK's renamed internals (plain shell).
package handlers;

public class EncodedNames {
    public static boolean matches(String name, char key, int length, int offset) {
        return false;
    }
}
