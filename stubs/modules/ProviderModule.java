// Stand-in for Firebase In-App Messaging's renamed scheduler module (plain shell).
package modules;

public class ProviderModule {
}
