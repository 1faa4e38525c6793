package unnamed;

/** A receiver's owner that acts on any broadcast it gets (ActionReceiver kind 0). */
public interface BaseHandler {
    void onReceived();
}
