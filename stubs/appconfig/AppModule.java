// Stand-in for Firebase In-App Messaging's renamed application module (plain shell).
package appconfig;

public class AppModule {
}
