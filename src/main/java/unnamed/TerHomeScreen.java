/*
 * Draws the simple mode's home screen and keeps it in step with the activity's view models.
 * Content collects three state flows: navigation, the home state and the crash prompt. It stacks,
 * in one column, the crash prompt, the advanced-mode prompt, then either the open sub-screen or
 * the selected tab, and the tab bar last. Navigation between tabs and sub-screens goes through
 * NavigationAction kinds built on the shared ToggleStates. The private helpers serve this body:
 * sendCrash for the prompt, rememberLanguage for Appearance, noAnswer and choose for the Servers
 * list, and title for the top bar.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import online.lanvetro.ter.R;

/**
 * The home screen of the simple mode: the open sub-screen (the top of the navigation stack) or the
 * selected tab (Home, Servers: the locations with their delays, Account and More), above the tab
 * bar. Home shows the sign-in stage (SignInStage) while the sign-in is not done, and its "Check link"
 * opens the link stage. Its moves between tabs and screens are the tree's NavigationAction kinds. While the
 * advanced mode is asked for, a prompt offers to continue into it or to stay. A crash report left
 * by the last run (CrashLogViewModel) is offered above it: send (through the report sheet) or
 * delete; its body is in no file of the tree. Support shows the chat (SupportChat) and the report sheet
 * (AppUiUtils.ReportSheet, its buttons the activity's handlers); Devices and Account the account's
 * sheet (AccountSheetView), Account also the promo code field.
 * Other names callers used: ToggleSection.show.
 */
public final class TerHomeScreen {
    /**
     * Only static members are used, so the class is never instantiated.
     */
    private TerHomeScreen() {
    }

    /**
     * Draws the whole screen; the last two arguments come from the composition machinery, and
     * changed carries the caller's dirty bits.
     */
    public static void Content(ToggleStates toggles, PrefsHolder prefs, boolean advancedMode, Function1 onToggleChanged,
            Callback2 onContinueSetup, UiComposer composer, int changed) {
        composer.startRestartGroup(-1219560221);
        // Only toggles and advancedMode are compared; prefs and the two callbacks never mark the
        // call dirty. With changed 0 and neither argument changed, dirty is 2|128 = 0x82.
        int dirty = changed | (composer.changed(toggles) ? 4 : 2) | (composer.changed(advancedMode) ? 256 : 128);
        // With dirty 0x82, the masked value equals 0x82, so the second argument is false and the
        // body is drawn only if bit 1 forces it. A change to either compared argument flips a bit
        // and makes the second argument true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x183) != 0x82)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            NavigationViewModel navigation = (NavigationViewModel) toggles.navigation;
            // Each collectAsState value is read once per composition, and the lambdas below
            // capture these snapshots.
            NavigationState state = (NavigationState) StateCollector.collectAsState(navigation.stateFlow, composer, 0).getValue();
            VpnViewModel home = (VpnViewModel) toggles.home;
            HomeState homeState = (HomeState) StateCollector.collectAsState(home.uiStateFlow, composer, 0).getValue();
            CrashLogViewModel crashLog = (CrashLogViewModel) toggles.crashLog;
            PromptEvent crash = (PromptEvent) StateCollector.collectAsState(crashLog.stateFlow, composer, 0).getValue();
            PlainViews.column((c, flags) -> {
                UiComposer inner = (UiComposer) c;
                // The crash prompt is drawn only in Ask mode and sits above everything else.
                if (crash.mode == AskMode.Ask) {
                    inner.startReplaceGroup(-1219560250);
                    PlainViews.text(context.getString(R.string.ter_crash_title), inner);
                    PlainViews.text(crash.text, inner);
                    PlainViews.clickableText(context.getString(R.string.ter_crash_send), () -> sendCrash(toggles, crashLog, crash.text), inner);
                    PlainViews.clickableText(context.getString(R.string.ter_crash_delete), () -> {
                        crashLog.deleteCrashLog();
                        return Unit.INSTANCE;
                    }, inner);
                    inner.endGroup(false);
                }
                // The advanced prompt shows whenever the flag is set. Continue hands off to
                // onContinueSetup; stay calls onToggleChanged with false, the opposite of the More
                // tab's request, which calls it with true.
                if (advancedMode) {
                    PlainViews.text(context.getString(R.string.ter_more_advanced_cap), inner);
                    PlainViews.clickableText(context.getString(R.string.ter_advanced), onContinueSetup::invoke, inner);
                    PlainViews.clickableText(context.getString(R.string.ter_cancel), () -> onToggleChanged.invoke(false), inner);
                }
                // A non-null target means a sub-screen is open and replaces the tabs; the tab
                // branches run only when it is null. The tab bar is drawn in both cases.
                NavigationTarget target = state.getTarget();
                if (target != null) {
                    // The top bar's title comes from title(target), and its action is
                    // NavigationAction kind 20.
                    PlainViews.topBar(context.getString(title(target)), new NavigationAction(toggles, (byte) 20), inner);
                    // The target checks are separate ifs, but a target equals one constant, so at
                    // most one sub-screen body is drawn.
                    if (target == NavigationTarget.Support) {
                        inner.startReplaceGroup(-1219560226);
                        ReportViewModel report = (ReportViewModel) toggles.report;
                        SupportState support = (SupportState) StateCollector.collectAsState(report.getUiState(), inner, 0).getValue();
                        new TripleLambda(context, (byte) 14).invoke(ColumnArea.INSTANCE, inner, 0);
                        SupportChat.Content(report, support, inner);
                        // The report sheet is added below the chat only while the support state
                        // says it is open.
                        if (support.getReportOpen()) {
                            AppUiUtils.ReportSheet(support, report, new BotLinkOpener(prefs, (byte) 0), prefs.copyText::invoke, inner, 0);
                        }
                        inner.endGroup(false);
                    }
                    if (target == NavigationTarget.Update) {
                        inner.startReplaceGroup(-1219560227);
                        // Both update buttons cast the context to LifecycleOwner. They therefore
                        // need the hosting context to be one, or the click throws
                        // ClassCastException.
                        PlatformHelpers.UpdateDialogContent(new NavigationAction(toggles, (byte) 25), (Callback2) () -> {
                            UpdateActions.install((LifecycleOwner) context, context);
                            return Unit.INSTANCE;
                        }, (Callback2) () -> {
                            UpdateActions.check((LifecycleOwner) context, context);
                            return Unit.INSTANCE;
                        }, inner, 0);
                        inner.endGroup(false);
                    }
                    if (target == NavigationTarget.Appearance) {
                        inner.startReplaceGroup(-1219560240);
                        // Appearance uses two list sections: the night-mode flow and the language
                        // state remembered below.
                        new TripleLambda(StateCollector.collectAsState(ThemeState.nightModeFlow, inner, 0), (byte) 11).invoke(ListScope.INSTANCE, inner, 0);
                        new TripleLambda(rememberLanguage(inner), (byte) 10).invoke(ListScope.INSTANCE, inner, 0);
                        inner.endGroup(false);
                    }
                    if (target == NavigationTarget.Buy) {
                        inner.startReplaceGroup(-1219560234);
                        BuyScreen.Content((BillingPlanViewModel) toggles.billing, inner, 0);
                        inner.endGroup(false);
                    }
                    if (target == NavigationTarget.Invite) {
                        inner.startReplaceGroup(-1219560235);
                        InviteScreen.Content((SubscriptionViewModel) toggles.subscription, inner, 0);
                        inner.endGroup(false);
                    }
                    if (target == NavigationTarget.Bypass) {
                        inner.startReplaceGroup(-1219560232);
                        BypassScreen.Content((PerAppProxyViewModel) toggles.perAppProxy, inner, 0);
                        inner.endGroup(false);
                    }
                    if (target == NavigationTarget.Diagnostics) {
                        inner.startReplaceGroup(-1219560233);
                        DiagnosticsScreen.Content((DiagnosticsViewModel) toggles.diagnostics, home, inner, 0);
                        inner.endGroup(false);
                    }
                    if (target == NavigationTarget.Devices) {
                        inner.startReplaceGroup(-1219560230);
                        // Devices and Account each collect the subscription state on their own;
                        // both pass it to the same account sheet.
                        AccountState devicesState = (AccountState) StateCollector.collectAsState(((SubscriptionViewModel) toggles.subscription).uiStateView, inner, 0).getValue();
                        PlainViews.text(context.getString(R.string.ter_acct_devices_hint), inner);
                        PlainViews.column((cell, f) -> new ScreenContent(devicesState, context, (SubscriptionViewModel) toggles.subscription, (byte) 8).invoke(null, cell, 0), inner);
                        AccountSheetView.Content((SubscriptionViewModel) toggles.subscription, devicesState, inner);
                        inner.endGroup(false);
                    }
                    if (target == NavigationTarget.Payments) {
                        inner.startReplaceGroup(-1219560231);
                        AccountState paymentsState = (AccountState) StateCollector.collectAsState(((SubscriptionViewModel) toggles.subscription).uiStateView, inner, 0).getValue();
                        // A null payments list is shown as an empty one, so the row builder never
                        // sees null.
                        List payments = paymentsState.payments != null ? paymentsState.payments : CollectionsKt.emptyList();
                        PlainViews.column((cell, f) -> new ScreenContent(context, payments, paymentsState, (byte) 7).invoke(null, cell, 0), inner);
                        inner.endGroup(false);
                    }
                } else if (state.screen == AccountTab.Home) {
                    inner.startReplaceGroup(-1219560223);
                    // Until the home state reaches LoginStage.Home, the sign-in stage replaces the
                    // home body.
                    if (homeState.screen != LoginStage.Home) {
                        SignInStage.Content(home, homeState, inner);
                    } else {
                        // The link-paste callback opens the sign-in stage at LinkPaste. The last
                        // callback ignores its argument and runs NavigationAction kind 4.
                        TerComposables.HomeScreen(homeState, home, new NavigationAction(toggles, (byte) 5), new NavigationAction(toggles, (byte) 6),
                                new NavigationAction(toggles, (byte) 18), new NavigationAction(toggles, (byte) 8),
                                new NavigationAction(toggles, (byte) 11), new NavigationAction(toggles, (byte) 14),
                                () -> SignInStage.open(home, LoginStage.LinkPaste), report -> new NavigationAction(toggles, (byte) 4).invoke(), inner, 0);
                    }
                    inner.endGroup(false);
                } else if (state.screen == AccountTab.Servers) {
                    inner.startReplaceGroup(-1219560224);
                    // With no automatic choice known yet, the label falls back to the generic auto
                    // name.
                    String auto = homeState.autoNow != null ? homeState.autoNow : context.getString(R.string.ter_server_auto_name);
                    // Choosing the auto row passes the empty guid, which choose treats as the
                    // fastest location.
                    PlainViews.clickableText(auto, () -> choose(home, navigation, ""), inner);
                    for (Object location : homeState.locations) {
                        LocationRow row = (LocationRow) location;
                        // A positive ping gives the ms label, for example ping 120 with its
                        // remark. A ping of 0 or less gives the failed label only when noAnswer
                        // confirms every server answered without a delay. Otherwise only the
                        // remark shows.
                        String shown = row.getPing() > 0 ? context.getString(R.string.ter_ping_ms, row.getRemark(), row.getPing())
                                : noAnswer(home, row.getGuid()) ? context.getString(R.string.ter_ping_failed, row.getRemark()) : row.getRemark();
                        PlainViews.clickableText(shown, () -> choose(home, navigation, row.getGuid()), inner);
                    }
                    inner.endGroup(false);
                } else if (state.screen == AccountTab.More) {
                    inner.startReplaceGroup(-1219560222);
                    // The More tab gets six NavigationAction kinds and, last, the request to enter
                    // advanced mode.
                    QrComposeUtils.moreScreen(homeState, home, null, context.getString(R.string.ter_theme_system),
                            new NavigationAction(toggles, (byte) 7), new NavigationAction(toggles, (byte) 12),
                            new NavigationAction(toggles, (byte) 21), new NavigationAction(toggles, (byte) 22),
                            new NavigationAction(toggles, (byte) 10), new NavigationAction(toggles, (byte) 24),
                            () -> onToggleChanged.invoke(true), inner, 0);
                    inner.endGroup(false);
                } else if (state.screen == AccountTab.Account) {
                    inner.startReplaceGroup(-1219560225);
                    AccountState acct = (AccountState) StateCollector.collectAsState(((SubscriptionViewModel) toggles.subscription).uiStateView, inner, 0).getValue();
                    PlainViews.column((a, accountFlags) -> new AccountContent(acct, new NavigationAction(toggles, (byte) 15),
                            new NavigationAction(toggles, (byte) 16), new NavigationAction(toggles, (byte) 17),
                            new NavigationAction(toggles, (byte) 28), context, homeState).invoke(null, a, 0), inner);
                    // The promo code field comes before the account sheet, so it is drawn above
                    // it.
                    AccountSheetView.promoCode((SubscriptionViewModel) toggles.subscription, acct, inner);
                    AccountSheetView.Content((SubscriptionViewModel) toggles.subscription, acct, inner);
                    inner.endGroup(false);
                }
                // The tab bar: ReportLambda kind 9, its row scope the composer (as the plain stand-in's scopes are).
                PlainViews.row((r, rowFlags) -> new ReportLambda(UpdateManager.INSTANCE.getUpdateInfo(), homeState, state, toggles, (byte) 9).invoke(r, r, 0), inner);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing is registered for recomposition.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block calls Content again with bit 1 set. That makes dirty & 1 non-zero, so the
            // body is forced even when no compared argument changed.
            scope.updateBlock = (c, force) -> {
                Content(toggles, prefs, advancedMode, onToggleChanged, onContinueSetup, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The crash prompt's send: the report sheet opens on the Support screen with the crash report
     * as its text (the user sends it from there), and the crash file is deleted.
     */
    private static Object sendCrash(ToggleStates toggles, CrashLogViewModel crashLog, String text) {
        // The crash text is already a String held here, so deleting the crash file last does not
        // lose what was put into the report. Navigation kind 18 is the same action Home passes as
        // its third callback.
        ReportViewModel report = (ReportViewModel) toggles.report;
        report.openReport("other", null);
        report.setReportText(text);
        new NavigationAction(toggles, (byte) 18).invoke();
        crashLog.deleteCrashLog();
        return Unit.INSTANCE;
    }

    /**
     * The Appearance screen's language state: read from the store once, on first composition (a
     * null stored value falls back to "auto"), as the tree's settings screen remembers it.
     */
    private static MutableState rememberLanguage(UiComposer composer) {
        // The language is read from the store only when nothing is remembered yet. Later
        // compositions reuse the same MutableState, so a change made through it survives
        // recomposition.
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY_MARKER) {
            String stored = MmkvStore.settings().getString("pref_language", "auto");
            remembered = StateFactory.mutableStateOf(stored != null ? stored : "auto");
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /** Every server of the location was measured and none gave a delay. */
    private static boolean noAnswer(VpnViewModel home, String location) {
        // The first profile whose key matches decides the result, and an unknown location gives
        // false. With ids [a, b] and delays a = -1 and b = 0 the result is true; if b has no
        // recorded delay, or either delay is positive, it is false.
        for (LocationInfo entry : home.getProfiles()) {
            if (entry.key.equals(location)) {
                for (Object guid : entry.ids) {
                    Long delay = home.getDelayByGuid().get(guid);
                    if (delay == null || delay > 0L) {
                        return false;
                    }
                }
                // An entry with no ids gives false, so an empty location is never shown as failed.
                return !entry.ids.isEmpty();
            }
        }
        return false;
    }

    /** Picks a location ("" is the fastest) and goes back to Home. */
    private static Object choose(VpnViewModel home, NavigationViewModel navigation, String guid) {
        // The selection is made before leaving, so Home shows the chosen location.
        home.selectProfile(guid);
        navigation.navigateTo(AccountTab.Home);
        return Unit.INSTANCE;
    }

    /**
     * Any target without its own case, Appearance included, gets the theme title.
     */
    private static int title(NavigationTarget target) {
        switch (target) {
            case Support:
                return R.string.ter_support_title;
            case Update:
                return R.string.ter_upd_check;
            case Buy:
                return R.string.ter_renew;
            case Invite:
                return R.string.ter_invite_title;
            case Bypass:
                return R.string.ter_bypass_title;
            case Diagnostics:
                return R.string.ter_more_check;
            case Devices:
                return R.string.ter_acct_devices_title;
            case Payments:
                return R.string.ter_acct_payments_title_row;
            default:
                return R.string.ter_more_theme;
        }
    }
}
