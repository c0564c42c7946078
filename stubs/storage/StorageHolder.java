// Stand-in for Firebase In-App Messaging's renamed analytics events module (plain shell).
package storage;

public class StorageHolder {
    public Object eventStore;

    public Object value;
}
