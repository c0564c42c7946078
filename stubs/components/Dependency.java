// Stand-in for Firebase's renamed component dependency (plain shell).
package components;

public class Dependency {
    public static Dependency required(Class<?> type) {
        return null;
    }
}
