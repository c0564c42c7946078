// Stand-in for Firebase's renamed library version (plain shell).
package versions;

public class LibraryVersion {
    public LibraryVersion(String name, String version) {
    }
}
