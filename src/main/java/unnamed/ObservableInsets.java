/*
 * Insets whose four sides are read from a mutable state holding another InsetsValues, starting as
 * all-zero FixedInsets. Every getter forwards to whatever insets the state holds at call time and
 * passes its argument through.
 */
package unnamed;

public final class ObservableInsets implements InsetsValues {
    /**
     * Anything stored here must be an InsetsValues, or the getters' casts fail.
     */
    public final MutableState insetsState = StateFactory.mutableStateOf(new FixedInsets(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float left(ExecutionContext layoutDirection) {
        return ((InsetsValues)this.insetsState.getValue()).left(layoutDirection);
    }

    @Override
    public final float top(ExecutionContext context) {
        return ((InsetsValues)this.insetsState.getValue()).top(context);
    }

    @Override
    public final float right() {
        return ((InsetsValues)this.insetsState.getValue()).right();
    }

    @Override
    public final float bottom() {
        return ((InsetsValues)this.insetsState.getValue()).bottom();
    }
}
