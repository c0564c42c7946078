// Stand-in for ExoPlayer's renamed PlayerMessage (plain shell).
package player;

public class DeliverableMessage {
    public Target target;
    public int type;
    public Object payload;

    public void markAsProcessed(boolean delivered) {
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws MessageDeliveryException;
    }
}
