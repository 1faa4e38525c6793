package unnamed;

/** What a draggable modifier calls when a drag starts and stops. */
public interface DragCallbacks {
    void onDragStarted(float startPosition);

    void onDragStopped(float velocity);
}
