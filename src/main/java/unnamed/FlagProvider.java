/*
 * Reports enabled exactly when host, cast to ModifierNodeBase, has its node attached;
 * DEFAULT_VALUE holds one shared vp2 built at class load.
 */
package unnamed;

public final class FlagProvider implements FlagSource {
    public static final vp2 DEFAULT_VALUE;
    public final mt2 host;

    static {
        DEFAULT_VALUE = new vp2((byte) 6);
    }

    public FlagProvider(mt2 host) {
        this.host = host;
    }

    @Override
    public final boolean isEnabled() {
        return ((ModifierNodeBase) this.host).node.isAttached;
    }
}
