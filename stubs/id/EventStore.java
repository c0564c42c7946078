// Stand-in for Firebase In-App Messaging's renamed analytics event store (plain shell).
package id;

public class EventStore {
}
