// Stand-in for Firebase In-App Messaging's renamed foreground listener (plain shell).
package builders;

public class ListBuilder {
    public ListBuilder(int kind) {
    }
}
