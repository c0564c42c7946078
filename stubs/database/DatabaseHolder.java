// Stand-in for an SDK's stored-value settings store (plain shell).
package database;

public class DatabaseHolder {
    public Object api;
}
