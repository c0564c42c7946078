// Stand-in for Firebase In-App Messaging's renamed config fetch source (plain shell).
package config;

public class ConfigSource {
}
