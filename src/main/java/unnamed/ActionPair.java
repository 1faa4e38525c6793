package unnamed;

/**
 * The navigation handler of ScreenContent kind 3 (the VPN and proxy actions and the list flag);
 * its body is in no file: this plain type holds what kind 3 hands it and navigates nowhere.
 */
public final class ActionPair implements ActionTarget {
    public final Action0 first;
    public final Action0 second;
    public final MutableState flag;
    public final byte kind;

    public ActionPair(Action0 first, Action0 second, MutableState flag, byte kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object apply(Object it) {
        return kotlin.Unit.INSTANCE;
    }
}
