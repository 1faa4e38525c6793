package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The drop-down menu's items of AccountContent kind 1 (five item callbacks and the menu's open
 * state). No file of the tree holds its body or the items' texts, so it throws.
 */
public final class MenuContent implements Function3 {
    public final Action0 first;
    public final Action0 second;
    public final Action0 third;
    public final Action0 fourth;
    public final Action0 fifth;
    public final MutableState expanded;

    public MenuContent(Action0 first, Action0 second, Action0 third, Action0 fourth, Action0 fifth, MutableState expanded) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("no lambda body for MenuContent");
    }
}
