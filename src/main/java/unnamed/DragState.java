package unnamed;

/** The state a draggable modifier moves by each drag delta. */
public interface DragState {
    void dragBy(float delta);
}
