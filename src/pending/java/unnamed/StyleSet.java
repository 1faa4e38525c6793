/*
 * During class initialisation, a handler that is never kept is built first, then the three fields
 * in declaration order. Each handler gets a numeric key, false and a ComposeLambda kind.
 */
package unnamed;

public abstract class StyleSet {
    static {
        // Created but not kept.
        new ActionHandler(-39202156, false, ComposeLambda.Kind4);
    }

    public static final ActionHandler firstHandler = new ActionHandler(1582488484, false, ComposeLambda.Kind5);
    public static final ActionHandler secondHandler = new ActionHandler(414328099, false, ComposeLambda.Kind6);
    public static final ActionHandler thirdHandler = new ActionHandler(-1514016380, false, ComposeLambda.Kind3);
}
