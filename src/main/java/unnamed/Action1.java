package unnamed;


/**
 * A remembered action with one argument (a result, a draw scope, a disposable-effect scope).
 * Other names its callers use: jh1, Callback (TerComposables), ScopeBlock (TerComposables.withBlock,
 * BlockElement: a block run with a node's scope as receiver).
 */
public interface Action1 extends Callback {
    /** BuildersKt's name for invoke. */
    default Object call(Object value) {
        return invoke(value);
    }
}
