/*
 * Exposes DEFAULT_CONTENT, an ActionHandler wrapping ComposeLambda.e0 that is created once when
 * the class loads.
 */
package unnamed;

public abstract class ContentLambdas {
    public static final ActionHandler DEFAULT_CONTENT;

    static {
        new ActionHandler(2075817209, false, ComposeLambda.f0);
        DEFAULT_CONTENT = new ActionHandler(-358046007, false, ComposeLambda.e0);
    }
}
