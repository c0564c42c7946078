// Stand-in for Firebase In-App Messaging's renamed blocking service stub (plain shell).
package serving;

public class ThreadSafeChannel {
    public Object storage;
    public Object delegate;
}
