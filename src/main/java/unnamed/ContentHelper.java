/*
 * Supplies a shared SharedSpec built once when the class loads, and optionally chains an
 * InterceptorWrapper onto a ContentState, returning the state unchanged when no interceptor is
 * given.
 */
package unnamed;

public abstract class ContentHelper {
    public static final SharedSpec defaultInstance;

    static {
        SpecFactory specBuilder = new SpecFactory((byte) 11);
        defaultInstance = new SharedSpec(specBuilder, (byte) 0);
    }

    public static final ContentState withOptionalInterceptor(ContentState state, InterceptorFactory factory, Interceptor interceptor) {
        if (interceptor == null) {
            return state;
        }
        return state.then(new InterceptorWrapper(factory, interceptor));
    }
}
