// Stand-in for an obfuscated AppCompat widget (plain shell).
package androidx.appcompat.widget;

public class w_2 {
}
