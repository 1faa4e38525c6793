package unnamed;

/**
 * The setters of the rows the settings list rebuilds with its view model (AppUiUtils.SettingsList:
 * kinds 0-3 the observatory's least-ping interval, least-load interval, sampling and timeout,
 * 4 root mode, 5 root LAN sharing): each sets its row's stored state (Prefs), which the next pass
 * stores. The bodies are in no file; written from the callers.
 */
public final class ViewModelPreferenceSetter extends ValueSetter {
    public ViewModelPreferenceSetter(SettingsViewModel viewModel, ValueState state, byte kind) {
        super(state, kind);
    }
}
