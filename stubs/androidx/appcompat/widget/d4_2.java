// Stand-in for an obfuscated AppCompat value holder (plain shell).
package androidx.appcompat.widget;

public class d4_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
