// Stand-in for Pangle's renamed video preload task (plain shell).
package app.core;

public class TaggedRunnable implements Runnable {
    public TaggedRunnable(Object owner, TaggedData item, String key) {
    }

    @Override
    public void run() {
    }
}
