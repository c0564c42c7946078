// Stand-in for Firebase In-App Messaging's renamed config module (plain shell).
package bindings;

public class HolderModule {
    public Object configHolder;
    public Object settingsHolder;
}
