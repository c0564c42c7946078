// Stand-in for an obfuscated bottom sheet insets holder under an AppCompat name (plain shell).
package androidx.appcompat.app;

public class s0 {
    public Object d;
    public boolean c;
}
