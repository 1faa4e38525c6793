package unnamed;

/**
 * The launcher that a composable registered with the activity's result registry (RoutingRules:
 * remembered, set by LauncherRegistration while it is in the composition).
 */
public final class LauncherHolder {
    public ContractLauncher launcher;
}
