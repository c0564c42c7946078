// Stand-in for Firebase In-App Messaging's renamed impression storage client (plain shell).
package id;

public class ImpressionStore {

    public Object instance;
}
