/*
 * Forwards drag input to a DragSink by mode: mode 0 starts a drag at the packed position of an
 * InfiniteDuration, and every other mode passes a record's position change to drag, then consumes
 * the record.
 */
package unnamed;

public final class DispatchFunction2 implements Function1 {
    public final byte mode;
    public final DragSink sink;

    public DispatchFunction2(DragSink dragSink, byte b) {
        this.mode = b;
        this.sink = dragSink;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                sink.begin(((InfiniteDuration) obj).packed, AppLogger.DEFAULT_MODE);
                return Unit.INSTANCE;
            case 1:
                UpdatedRecord record = (UpdatedRecord) obj;
                // Modes 1 and above run identical steps: the change is read with false before
                // consume is called.
                sink.drag(ModifierLocalMap.positionChange(record, false));
                record.consume();
                return Unit.INSTANCE;
            default:
                UpdatedRecord record2 = (UpdatedRecord) obj;
                sink.drag(ModifierLocalMap.positionChange(record2, false));
                record2.consume();
                return Unit.INSTANCE;
        }
    }
}
