package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

/**
 * The More tab's connection card: the "RU direct" toggle, bypass apps, leak check and
 * autoconnect rows. It is case 4 of the first commit's merged SettingsScreenContent.2.java
 * (QrComposeUtils.moreScreen named it SectionLambda); the other cases of that file wait in pending.
 */
public final class ConnectionCard implements Function3 {
    private final VpnViewModel vpnViewModel;
    private final HomeState homeState;
    private final String bypassSummary;
    private final Action0 bypassAction;
    private final String leakSummary;
    private final Action0 leakAction;

    public ConnectionCard(VpnViewModel vpnViewModel, HomeState homeState, String bypassSummary, Action0 bypassAction, String leakSummary, Action0 leakAction) {
        this.vpnViewModel = vpnViewModel;
        this.homeState = homeState;
        this.bypassSummary = bypassSummary;
        this.bypassAction = bypassAction;
        this.leakSummary = leakSummary;
        this.leakAction = leakAction;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        EmptyValue empty = Markers.EMPTY_MARKER;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            String ruDirectTitle = ResourceText.stringResource(R.string.ter_more_ru_direct, composer);
            String ruDirectCaption = ResourceText.stringResource(R.string.ter_more_ru_direct_cap, composer);
            // A new view model or a new homeState rebuilds the toggle action.
            boolean ruDirectChanged = composer.changed(vpnViewModel) | composer.changed(homeState);
            Object ruDirectToggle = composer.rememberedValue();
            if (ruDirectChanged || ruDirectToggle == empty) {
                ruDirectToggle = new SettingsToggleAction(vpnViewModel, homeState, (byte) 1);
                composer.updateRememberedValue(ruDirectToggle);
            }
            Action0 ruDirectAction = (Action0) ruDirectToggle;
            TerComponentsKt.SettingsRow(ruDirectTitle, ruDirectCaption, ruDirectAction, true, 0L, unnamed.BuildersKt.rememberLambda(251447664, new ToggleSwitch(homeState, false), composer), composer, 199680, 80);
            TerComponentsKt.SettingsRow(ResourceText.stringResource(R.string.ter_bypass_title, composer), bypassSummary, bypassAction, true, 0L, null, composer, 3072, 112);
            TerComponentsKt.SettingsRow(ResourceText.stringResource(R.string.ter_leak_title, composer), leakSummary, leakAction, true, 0L, null, composer, 3072, 112);
            String autoconnectTitle = ResourceText.stringResource(R.string.ter_more_autoconnect, composer);
            String autoconnectCaption = ResourceText.stringResource(R.string.ter_more_autoconnect_cap, composer);
            boolean autoconnectChanged = composer.changed(vpnViewModel) | composer.changed(homeState);
            Object autoconnectToggle = composer.rememberedValue();
            if (autoconnectChanged || autoconnectToggle == empty) {
                autoconnectToggle = new SettingsToggleAction(vpnViewModel, homeState, (byte) 0);
                composer.updateRememberedValue(autoconnectToggle);
            }
            // Only the autoconnect row passes false as the fourth argument.
            TerComponentsKt.SettingsRow(autoconnectTitle, autoconnectCaption, (Action0) autoconnectToggle, false, 0L, unnamed.BuildersKt.rememberLambda(-1557797911, new ToggleSwitch(homeState, true), composer), composer, 196608, 88);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
