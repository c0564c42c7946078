// Stand-in for EventBus's renamed PendingPost (plain shell).
package queue;

public class QueueNode {
    public QueueNode next;
}
