package unnamed;

/**
 * The launcher handed to the composable's content (RoutingRules, RoutingSettingsContent): it
 * launches through the registration that LauncherHolder holds. Other names: OptionsProvider,
 * AppPickerLauncher (CoroutineTask kind 9: resultLauncher.launcher.launch2).
 */
public final class LauncherCallback {
    public final LauncherHolder resultLauncher;

    public LauncherCallback(LauncherHolder resultLauncher) {
        this.resultLauncher = resultLauncher;
    }
}
