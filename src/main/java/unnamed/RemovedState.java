/*
 * Wraps a ViewState so it prints as Removed[state].
 */
package unnamed;

public final class RemovedState {
    public final ViewState state;

    public RemovedState(ViewState viewState) {
        this.state = viewState;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.state + "]";
    }
}
