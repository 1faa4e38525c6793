package unnamed;

import kotlin.Unit;

/**
 * A semantics block: kind 10 marks TerComponentsKt.TopBar's back box as a button. The plain views
 * keep no semantics tree (the back icon carries its description), so it sets nothing.
 */
public final class SemanticsBlock implements Action1 {
    private final byte kind;

    public SemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        if (kind != 10) {
            throw new IllegalStateException("SemanticsBlock kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
