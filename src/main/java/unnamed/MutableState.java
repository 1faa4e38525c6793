package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * An observable value: a read during composition registers the running restart scope, and a
 * write of a different value (by its policy: equal values by default) reruns every scope that read
 * it.
 * Other names its callers use: MutableValue, MutableFlag, MutableState2, jo2, j13.
 */
public final class MutableState<T> implements ValueState<T> {
    private T value;
    private final ArrayList<RestartScope> readers = new ArrayList<>();
    private final PolicyChecker policy;

    public MutableState(T value) {
        this(value, PolicyChecker.STRUCTURAL);
    }

    public MutableState(T value, PolicyChecker policy) {
        this.value = value;
        this.policy = policy;
    }

    public PolicyChecker getPolicy() {
        return policy;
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
        if (policy.equivalent(value, newValue)) {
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
