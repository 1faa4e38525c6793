/*
 * Interface with an enabled flag to read and set, whose start, event and stop hooks do nothing by
 * default.
 */
package unnamed;

public interface Togglable {
    default void onStart(FocusScrollAction focusScrollAction) {
    }

    default void onEvent(ToggleEvent toggleEvent) {
    }

    boolean isEnabled();
    void setEnabled(boolean z);

    default void onStop(FocusScrollAction focusScrollAction) {
    }
}
