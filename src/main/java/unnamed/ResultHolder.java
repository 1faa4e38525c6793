/*
 * Immutable carrier that bundles a PairSource key, an arbitrary value and a ResultCallback, with
 * no logic of its own.
 */
package unnamed;

public final class ResultHolder {
    public final PairSource key;
    public final Object value;
    public final ResultCallback callback;

    public ResultHolder(PairSource key, Object value, ResultCallback callback) {
        this.key = key;
        this.value = value;
        this.callback = callback;
    }
}
