/*
 * Filter whose accept returns true for every context, including null, after touching the shared
 * DispatcherHolder instance.
 */
package unnamed;

public final class AlwaysAcceptFilter extends FilterBase {
    public static final AlwaysAcceptFilter INSTANCE = new AlwaysAcceptFilter();
    public static final DispatcherHolder defaultContext = DispatcherHolder.INSTANCE;

    @Override
    public final boolean accept(FilterContext action) {
        defaultContext.getClass();
        return !false;
    }
}
