/*
 * Tracks one animated value. valueState holds the current value, reference holds the series
 * returned by ComposeUtils2.copy, and read turns reference into a value through the owner's
 * convertFromVector. active starts true; dispose sets it false and runs the release callback.
 */
package unnamed;

public final class StateHolder4 {
    public final MutableState active;
    public final Object key;
    public final Callback2 releaseCallback;
    public FloatSeries reference;
    public final ValueConverter owner;
    public long startTime;
    public final long id;
    public final MutableState valueState;
    public long lastFrameTime;

    public StateHolder4(Object initialValue, ValueConverter stateOwner, FloatSeries floatSeries, long startTime, Object key, long id, Callback2 callback) {
        this.owner = stateOwner;
        this.key = key;
        this.id = id;
        this.releaseCallback = callback;
        this.valueState = StateFactory.mutableStateOf(initialValue);
        this.reference = ComposeUtils2.copy(floatSeries);
        this.startTime = startTime;
        // Starts at Long.MIN_VALUE, below any real frame time.
        this.lastFrameTime = Long.MIN_VALUE;
        this.active = StateFactory.mutableStateOf(Boolean.TRUE);
    }

    public final void dispose() {
        this.active.setValue(Boolean.FALSE);
        this.releaseCallback.invoke();
    }

    public final Object read() {
        return this.owner.convertFromVector.invoke(this.reference);
    }
}
