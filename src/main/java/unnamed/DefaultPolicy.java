package unnamed;

public abstract class DefaultPolicy {
    // Makes sure the shared default values are initialized with this class
    static {
        Object args = DefaultArgs.a;
        Object nothing = NothingValue.a;
    }

    public PolicyParent getParent() {
        return null;
    }

    public boolean accepts(PolicyTarget target, PolicyContext policyContext) {
        return true;
    }
}
