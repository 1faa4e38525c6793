package unnamed;

/**
 * What holds an activity's result registry (BaseActivity). RoutingRules finds it through
 * ActivityLocals.LocalRegistryOwner or up the context chain.
 */
public interface RegistryOwner {
    ActivityRegistry getRegistry();
}
