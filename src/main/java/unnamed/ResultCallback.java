package unnamed;

/** Receives the result of a launched activity-result contract. */
public interface ResultCallback {
    void accept(Object result);
}
