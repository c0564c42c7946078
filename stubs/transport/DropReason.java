// Stand-in for datatransport's renamed LogEventDropped.Reason (plain shell).
package transport;

public enum DropReason {
    MESSAGE_TOO_OLD
}
