// Stand-in for Retrofit's renamed Response holder (plain shell); the app also keeps a home tap's adapter and holder in it.
package app.main;

public class ComponentHolder {
    public Object adapter;
    public Object viewHolder;

    public ComponentHolder(int kind, Object rawResponse, Object body, boolean flag) {
    }

    public ComponentHolder(Object adapter, Object viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
