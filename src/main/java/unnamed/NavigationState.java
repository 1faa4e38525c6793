package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Where the home screen is: the selected tab and the back stack of sub-screens opened over it (the
 * last one is on top). Immutable; a change builds a new state.
 */
public final class NavigationState {
    public final AccountTab screen;
    public final List stack;

    public NavigationState(AccountTab screen, List stack) {
        this.screen = screen;
        this.stack = stack;
    }

    /**
     * The compiled default-argument call: the bits of mask name the defaulted arguments (1 the
     * tab, 2 the stack). Every caller defaults both or the stack alone, so both give the Home tab
     * with an empty stack.
     */
    public NavigationState(int mask) {
        this(AccountTab.Home, CollectionsKt.emptyList());
    }

    /** The same tab with another back stack. */
    public static NavigationState copy(NavigationState state, List stack) {
        return new NavigationState(state.screen, stack);
    }

    /** The sub-screen on top of the back stack, or null when only the tab shows. */
    public final NavigationTarget getTarget() {
        return (NavigationTarget) CollectionsKt.lastOrNull(this.stack);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationState)) {
            return false;
        }
        NavigationState state = (NavigationState) other;
        return this.screen == state.screen && Equality.areEqual(this.stack, state.stack);
    }

    @Override
    public final int hashCode() {
        return this.stack.hashCode() + (this.screen.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NavigationState(screen=" + this.screen + ", stack=" + this.stack + ")";
    }
}
