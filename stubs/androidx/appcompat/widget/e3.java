// Stand-in for AndroidX AppCompat's renamed query-text listener: i() on change, k() on submit.
package androidx.appcompat.widget;

public interface e3 {
    boolean i(String query);

    boolean k(String query);
}
