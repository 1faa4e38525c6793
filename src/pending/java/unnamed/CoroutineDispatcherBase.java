/*
 * Base dispatcher that acts as the interceptor element of an execution context. It answers lookups
 * by the interceptor key or by the polymorphic KEY, and by default sends work to the shared
 * dispatcher.
 */
package unnamed;

public abstract class CoroutineDispatcherBase extends ContextElementBase implements ContextElement
{
    /**
     * KEY is a subtype key over INTERCEPTOR; its caster decides whether a given element counts as
     * that subtype.
     */
    public static final SubtypeKey KEY = new SubtypeKey(ContextKeys.INTERCEPTOR, new ElementCasts((byte) 12));
    
    public CoroutineDispatcherBase() {
        super(ContextKeys.INTERCEPTOR);
    }
    
    @Override
    public final ContextElement getElement(final ContextKey contextKey) {
        if (contextKey instanceof SubtypeKey) {
            final SubtypeKey subtypeKey = (SubtypeKey)contextKey;
            final ContextKey key = this.key;
            // A subtype key matches when it is this element's key or its base key is. The caster
            // then returns the element, or null when the element is not of that subtype.
            if (key != subtypeKey && subtypeKey.baseKey != key) {
                return null;
            }
            final ContextElement element = (ContextElement)subtypeKey.caster.apply(this);
            if (element != null) {
                return element;
            }
        }
        else if (ContextKeys.INTERCEPTOR == contextKey) {
            return this;
        }
        return null;
    }
    
    @Override
    public final ExecutionContext minusKey(final ContextKey contextKey) {
        final ExecutionContext context = this;
        if (contextKey instanceof SubtypeKey) {
            final SubtypeKey subtypeKey = (SubtypeKey)contextKey;
            final ContextKey key = this.key;
            if (key != subtypeKey && subtypeKey.baseKey != key) {
                return context;
            }
            if ((ContextElement)subtypeKey.caster.apply(this) == null) {
                return context;
            }
        }
        else if (ContextKeys.INTERCEPTOR != contextKey) {
            return context;
        }
        // Removing a matching key leaves an empty context, because this element is the whole
        // context; a non-matching key leaves it unchanged.
        return EmptyContext.INSTANCE;
    }
    
    public void dispatch(final ExecutionContext context, final Runnable runnable) {
        SharedDispatcher.INSTANCE.dispatch(context, runnable);
    }
    
    public void dispatchYield(final ExecutionContext context, final Runnable runnable) {
        Dispatching.yieldDispatch(this, context, runnable);
    }
    
    public boolean isDispatchNeeded(final ExecutionContext context) {
        // Only InlineDispatcher skips dispatching; every other subclass asks for dispatch unless
        // it overrides this.
        return !(this instanceof InlineDispatcher);
    }
    
    public CoroutineDispatcherBase limitedParallelism(final int n) {
        // n is checked before a BoundedDispatcher wrapping this dispatcher is created.
        ParallelismCheck.validate(n);
        return new BoundedDispatcher(this, n);
    }
    
    @Override
    public String toString() {
        return this.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }
}
