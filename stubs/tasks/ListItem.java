// Stand-in for a library's posted step picked by kind (player colours, token refresh; plain shell).
package tasks;

public class ListItem implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ListItem(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
