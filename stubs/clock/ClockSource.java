// Stand-in for Firebase In-App Messaging's renamed clock (plain shell).
package clock;

public interface ClockSource {
}
