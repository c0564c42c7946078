// Stand-in for Room's obfuscated RoomSQLiteQuery (plain shell).
package androidx.room;

public class p {
    public static p b(int argumentCount, String sql) {
        return null;
    }

    public void t(int index) {
    }

    public void m(int index, String value) {
    }

    public void release() {
    }
}
