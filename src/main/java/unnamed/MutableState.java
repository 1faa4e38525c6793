package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * An observable value: a read during composition registers the running restart scope, and a
 * write of a different value reruns every scope that read it.
 * Other names its callers use: MutableValue, MutableFlag, MutableState2, jo2, j13.
 */
public final class MutableState<T> {
    private T value;
    private final ArrayList<RestartScope> readers = new ArrayList<>();

    public MutableState(T value) {
        this.value = value;
    }

    public T getValue() {
        UiComposer composer = UiComposer.current;
        RestartScope scope = composer != null ? composer.currentScope() : null;
        if (scope != null && !readers.contains(scope)) {
            readers.add(scope);
        }
        return value;
    }

    public void setValue(T newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        ArrayList<RestartScope> toRun = new ArrayList<>(readers);
        readers.clear();
        for (RestartScope scope : toRun) {
            scope.invalidate();
        }
    }
}
