// Stand-in for a crash log writer's renamed failure listener (plain shell).
package writer;

public interface WriteListener {
    void onFailure();
}
