/*
 * Serves as a local map that answers only for Locals.CURRENT and reads the value from the
 * provider's state on every get. Both methods throw if provider is unset. get on any other key
 * reports a failed check.
 */
package unnamed;

public final class ValueHolderQuery extends LocalMap {
    public LocalProvider provider;

    @Override
    public final boolean contains(LocalKey key) {
        this.provider.getClass();
        return key == Locals.CURRENT;
    }

    @Override
    public final Object get(LocalKey key) {
        this.provider.getClass();
        if (key != Locals.CURRENT) {
            Errors.checkFailed("Check failed.");
        }
        return this.provider.state.getValue();
    }
}
