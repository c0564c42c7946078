// Stand-in for Firebase In-App Messaging's renamed impression and clock module (plain shell).
package services;

public class ServiceHolder {
    public Object impressionStore;
    public Object clockSource;
}
