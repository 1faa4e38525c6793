package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * A merged class of semantics blocks. Kind 0 describes ConnectCard's toggle by its caption and
 * status label; kind 1 is HomeScreen's root (test tags as resource ids when not inspecting; there
 * SemanticsBlock, another class in the tree). The plain views keep no semantics tree (texts carry
 * what a test reads): kind 0 gives the toggle's view the caption as its content description, kind 1
 * sets nothing.
 */
public final class SemanticsLambdas implements Action1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SemanticsLambdas(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        if (kind == 0 && properties instanceof View) {
            ((View) properties).setContentDescription((String) first);
            return Unit.INSTANCE;
        }
        if (kind == 0 || kind == 1) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
