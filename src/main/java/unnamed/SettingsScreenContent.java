/*
 * Draws parts of the settings screens through a composer. The two-argument invoke draws a title
 * bar for objects built by the first constructor, with the title picked by kind. The
 * three-argument invoke switches on caseId: a backup and restore column (0), a box whose body
 * follows a ScanState (1), a menu passed to fb1.a (2), a toolbar row with a dropdown (3) and a
 * column of settings rows (4). The first constructor sets caseId to -1 and every other constructor
 * sets kind to -1. Each of the other constructors fills the shared Object fields in the layout
 * that its case casts back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

public final class SettingsScreenContent implements Function2, Function3 {
    /**
     * Chooses the title in the two-argument invoke: 0 gives the backup and restore title, and any
     * other value gives the settings title.
     */
    public final byte kind;
    /**
     * Back action handed to the title bar; null in objects from the other constructors.
     */
    public final Action onBack;
    /**
     * Its value, cast to Boolean, goes to the title bar as the enabled flag.
     */
    public final DerivedValue enabledState;

    /**
     * One yh1 serves five screen sections. Each constructor fixes caseId and stores its arguments in
     * the shared Object fields, whose names fit only some cases. h casts the fields back per case, so
     * each field's type must match what that caseId's constructor stored there, or the cast throws
     * ClassCastException.
     */
    // Selects which screen section h renders.
    public final byte caseId;
    /**
     * Read as a MutableState in cases 0 and 1, as an Action0 in cases 2 and 3, and as the leak
     * summary String in case 4.
     */
    public final Object cleanupState;
    /**
     * Holds the webdav summary String (0), the ScanState (1), an Action0 (2, 3) or the bypass
     * summary String (4).
     */
    public final Object backupAction;
    /**
     * The one typed field and the Action0 that every caseId uses: the share row (0), the body for
     * ScanState ordinal 0 (1), the menu's primary action (2), the toolbar's first button (3) and
     * the bypass row (4).
     */
    public final Action0 shareAction;
    /**
     * A MutableState in cases 0 to 3, which is the dropdown's expanded flag in case 3, and the
     * VpnViewModel in case 4.
     */
    public final Object backupState;
    /**
     * A MutableState in cases 0, 1 and 3, an Action0 in case 2 and the HomeState in case 4.
     */
    public final Object restoreState;
    /**
     * A MutableState (0), the Function1 callback (1), or an Action0 (2 to 4), which is the leak
     * row's action in case 4.
     */
    public final Object webdavState;

    /**
     * Builds an object for the two-argument invoke; kind picks the title, and the other two
     * arguments feed the title bar.
     */
    public SettingsScreenContent(Action onBack, DerivedValue enabledState, byte kind) {
        // The section fields below belong to the other constructors' kinds.
        this.caseId = (byte) -1;
        this.cleanupState = null;
        this.backupAction = null;
        this.shareAction = null;
        this.backupState = null;
        this.restoreState = null;
        this.webdavState = null;
        this.kind = kind;
        this.onBack = onBack;
        this.enabledState = enabledState;
    }

    /**
     * Both kinds run the same steps and differ only in the title resource. flags comes from
     * changed, and the bar is drawn when shouldExecute returns true; otherwise the group is
     * skipped to its end.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        boolean shouldRender = false;
        Unit result = Unit.INSTANCE;
        UiComposer viewNode;
        int flags;
        Action onBack;
        DerivedValue enabledState;
        switch (kind) {
            case 0:
                viewNode = (UiComposer) composer;
                enabledState = this.enabledState;
                onBack = this.onBack;
                flags = (Integer) changed;
                // Example: changed 2 gives (2 & 3) == 2, so shouldRender stays false; changed 0 or
                // 3 sets it to true.
                if ((flags & 3) != 2) {
                    shouldRender = true;
                }

                // The low bit of flags goes to shouldExecute together with shouldRender, and the
                // result decides between drawing and skipToGroupEnd.
                if (viewNode.shouldExecute(flags & 1, shouldRender)) {
                    String title = ResourceText.stringResource(R.string.title_configuration_backup_restore, viewNode);
                    boolean enabled = (Boolean) enabledState.getValue();
                    Renderer.titleBar(title, onBack, enabled, false, null, null, null, null, null, null, viewNode, 0, 1016);
                } else {
                    viewNode.skipToGroupEnd();
                }
                break;
            // Any kind other than 0, including -1, draws the settings title.
            default:
                viewNode = (UiComposer) composer;
                enabledState = this.enabledState;
                onBack = this.onBack;
                flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    shouldRender = true;
                }

                if (viewNode.shouldExecute(flags & 1, shouldRender)) {
                    String title = ResourceText.stringResource(R.string.title_settings, viewNode);
                    boolean enabled = (Boolean) enabledState.getValue();
                    Renderer.titleBar(title, onBack, enabled, false, null, null, null, null, null, null, viewNode, 0, 1016);
                } else {
                    viewNode.skipToGroupEnd();
                }
        }

        return result;
    }

    /**
     * Reads all five Object fields first and casts them per caseId. In every case obj is a padding
     * or scope value, obj2 is the composer and obj3 holds the Integer flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.caseId;
        ContentState modifier = ModifierRoot.INSTANCE;
        NodeConstructor nodeConstructor = NodeConstructors.layoutNode;
        Unit unit = Unit.INSTANCE;
        // Each value read with O() is compared with this marker. On a match a new handler is built
        // and written back with j0; otherwise the object that was read is used.
        EmptyValue empty = Markers.EMPTY_MARKER;
        Object obj4 = this.webdavState;
        Object obj5 = this.cleanupState;
        Object obj6 = this.backupAction;
        Object obj7 = this.restoreState;
        Object obj8 = this.backupState;
        switch (b) {
            case 0:
                String str = (String) obj6;
                MutableState mutableState = (MutableState) obj8;
                MutableState mutableState2 = (MutableState) obj7;
                MutableState mutableState3 = (MutableState) obj5;
                MutableState mutableState4 = (MutableState) obj4;
                ry2 padding = (ry2) obj;
                zi1 composer = (zi1) obj2;
                int flags = ((Integer) obj3).intValue();
                padding.getClass();
                // When both bits of mask 6 are clear, flags gains 4 if composer.f(padding) is true
                // and 2 otherwise. Example: flags 0 with f true becomes 4, and (4 & 19) != 18, so
                // R receives true.
                if ((flags & 6) == 0) {
                    flags |= composer.f(padding) ? 4 : 2;
                }
                if (composer.R(flags & 1, (flags & 19) != 18)) {
                    // The node follows the same order in cases 0, 1 and 3: d0; then k to create a
                    // node when inserting, or m0 otherwise; then the wa1 calls that store the
                    // policy, local map, key hash and materialized modifier; then the children;
                    // then p(true).
                    ml2 columnModifier = dx1.R(jg2.e0(hx3.c, padding), dx1.K(composer), true);
                    ld0 columnPolicy = jd0.a(mw.d, n6.j0, composer, 0);
                    // Long.hashCode folds compoundKeyHash() to an int by XORing its upper and
                    // lower 32 bits.
                    int keyHash = Long.hashCode(composer.compoundKeyHash());
                    a33 localMap = composer.l();
                    ml2 materialized = z95.b0(composer, columnModifier);
                    sg0.j.getClass();
                    composer.d0();
                    if (composer.inserting()) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    wa1.b0(n6.y0, composer, columnPolicy);
                    wa1.b0(n6.x0, composer, localMap);
                    wa1.b0(n6.z0, composer, Integer.valueOf(keyHash));
                    wa1.V(composer);
                    wa1.b0(n6.w0, composer, materialized);
                    wz2 backupIcon = fb1.M(R.drawable.ic_backup_24dp, 0, composer);
                    String backupTitle = bb1.g0(R.string.title_configuration_backup, composer);
                    Object backupClick = composer.O();
                    if (backupClick == empty) {
                        // The backup row's click is a StateActionHandler over backupState with
                        // selector 8. The restore, cleanup and webdav rows below use 9, 10 and 11
                        // over restoreState, cleanupState and webdavState.
                        backupClick = new StateActionHandler(mutableState, (byte) 8);
                        composer.j0(backupClick);
                    }
                    bb1.j(backupIcon, backupTitle, (Action0) backupClick, null, null, composer, 392, 24);
                    // The share row takes shareAction directly, so unlike its neighbours it is not
                    // cached through O and j0.
                    bb1.j(fb1.M(R.drawable.ic_share_24dp, 0, composer), bb1.g0(R.string.title_configuration_share, composer), this.shareAction, null, null, composer, 8, 24);
                    wz2 restoreIcon = fb1.M(R.drawable.ic_restore_24dp, 0, composer);
                    String restoreTitle = bb1.g0(R.string.title_configuration_restore, composer);
                    Object restoreClick = composer.O();
                    if (restoreClick == empty) {
                        restoreClick = new StateActionHandler(mutableState2, (byte) 9);
                        composer.j0(restoreClick);
                    }
                    bb1.j(restoreIcon, restoreTitle, (Action0) restoreClick, null, null, composer, 392, 24);
                    wz2 cleanupIcon = fb1.M(R.drawable.ic_delete_24dp, 0, composer);
                    String cleanupTitle = bb1.g0(R.string.title_profile_storage_cleanup, composer);
                    String cleanupSummary = bb1.g0(R.string.summary_profile_storage_cleanup, composer);
                    Object cleanupClick = composer.O();
                    if (cleanupClick == empty) {
                        cleanupClick = new StateActionHandler(mutableState3, (byte) 10);
                        composer.j0(cleanupClick);
                    }
                    Action0 cleanupAction = (Action0) cleanupClick;
                    // Cleanup passes its string-resource summary as the fifth argument; the webdav
                    // row below passes the backupAction String there.
                    bb1.j(cleanupIcon, cleanupTitle, cleanupAction, null, cleanupSummary, composer, 392, 8);
                    g71.i(composer, hx3.e(modifier, 16.0f));
                    wz2 webdavIcon = fb1.M(R.drawable.ic_settings_24dp, 0, composer);
                    String webdavTitle = bb1.g0(R.string.title_webdav_config_setting, composer);
                    Object webdavClick = composer.O();
                    if (webdavClick == empty) {
                        webdavClick = new StateActionHandler(mutableState4, (byte) 11);
                        composer.j0(webdavClick);
                    }
                    bb1.j(webdavIcon, webdavTitle, (Action0) webdavClick, null, str, composer, 392, 8);
                    jg2.i(null, composer, 0);
                    // Closes the column node opened by d0; when R returns false, the else branch
                    // calls U instead.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                ScanState contentMode = (ScanState) obj6;
                Function1 callback = (Function1) obj4;
                MutableState mutableState5 = (MutableState) obj8;
                MutableState mutableState6 = (MutableState) obj7;
                MutableState mutableState7 = (MutableState) obj5;
                ry2 padding2 = (ry2) obj;
                zi1 composer2 = (zi1) obj2;
                int flags2 = ((Integer) obj3).intValue();
                padding2.getClass();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.f(padding2) ? 4 : 2;
                }
                if (composer2.R(flags2 & 1, (flags2 & 19) != 18)) {
                    ml2 boxModifier = jg2.e0(hx3.c, padding2);
                    gi2 boxPolicy = ww.c(n6.X, false);
                    int keyHash2 = Long.hashCode(composer2.compoundKeyHash());
                    a33 localMap2 = composer2.l();
                    ml2 materialized2 = z95.b0(composer2, boxModifier);
                    sg0.j.getClass();
                    composer2.d0();
                    if (composer2.inserting()) {
                        composer2.k(nodeConstructor);
                    } else {
                        composer2.m0();
                    }
                    wa1.b0(n6.y0, composer2, boxPolicy);
                    wa1.b0(n6.x0, composer2, localMap2);
                    wa1.b0(n6.z0, composer2, Integer.valueOf(keyHash2));
                    wa1.V(composer2);
                    wa1.b0(n6.w0, composer2, materialized2);
                    // The body depends on contentMode's ordinal. Ordinal 0 shows shareAction
                    // through mw.e, and ordinal 1 shows the callback with a cached
                    // ThreeStateLambda. Each branch opens a keyed group with a0 and closes it with
                    // p(false).
                    switch (contentMode.ordinal()) {
                        case 0:
                            composer2.a0(-1711044267);
                            mw.e(this.shareAction, composer2, 0);
                            composer2.p(false);
                            break;
                        case 1:
                            composer2.a0(-1502659168);
                            boolean stateChanged = composer2.f(mutableState5);
                            Object contentCallback = composer2.O();
                            // The ThreeStateLambda over restoreState, cleanupState and backupState
                            // is rebuilt when f reports that backupState changed, or when the slot
                            // is still empty.
                            if (stateChanged || contentCallback == empty) {
                                contentCallback = new ThreeStateLambda(mutableState6, mutableState7, mutableState5, (byte) 14);
                                composer2.j0(contentCallback);
                            }
                            mw.b(callback, (xh1) contentCallback, composer2, 0);
                            mw.f(0, composer2);
                            composer2.p(false);
                            break;
                        // Other ordinals close their group, call oj0.c and return null without
                        // reaching the box's p(true).
                        default:
                            composer2.a0(-1711045436);
                            composer2.p(false);
                            oj0.c();
                            return null;
                    }
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                Action0 action1 = (Action0) obj6;
                Action0 action2 = (Action0) obj7;
                Action0 action3 = (Action0) obj5;
                Action0 action4 = (Action0) obj4;
                MutableState mutableState8 = (MutableState) obj8;
                md0 columnScope = (md0) obj;
                zi1 composer3 = (zi1) obj2;
                int flags3 = ((Integer) obj3).intValue();
                columnScope.getClass();
                // No flag completion happens here; the incoming flags are tested with mask 17
                // against 16. Example: flags 16 gives false and flags 17 gives true.
                if (composer3.R(flags3 & 1, (flags3 & 17) != 16)) {
                    Object factory = composer3.O();
                    if (factory == empty) {
                        // The StatelessLambda with selector 19 takes no inputs, so it is built
                        // when the slot is empty and read back after that.
                        factory = new StatelessLambda((byte) 19);
                        composer3.j0(factory);
                    }
                    Function1 factoryFunction = (Function1) factory;
                    Action0 primaryAction = this.shareAction;
                    // The plain | makes all five f calls run, even after one returns true. The
                    // ActionsStateLambda is rebuilt if any of them reports a change; backupState
                    // is captured but not checked.
                    boolean actionsChanged = composer3.f(primaryAction) | composer3.f(action1) | composer3.f(action2) | composer3.f(action3) | composer3.f(action4);
                    Object menuActions = composer3.O();
                    if (actionsChanged || menuActions == empty) {
                        menuActions = new ActionsStateLambda(primaryAction, action1, action2, action3, action4, mutableState8, (byte) 2);
                        composer3.j0(menuActions);
                    }
                    fb1.a(k23.Y, factoryFunction, (Function1) menuActions, composer3, 48);
                } else {
                    composer3.U();
                }
                return unit;
            case 3:
                MutableState expandedState = (MutableState) obj8;
                Action0 action5 = (Action0) obj6;
                Action0 action6 = (Action0) obj5;
                Action0 action7 = (Action0) obj4;
                MutableState mutableState10 = (MutableState) obj7;
                lk3 rowScope = (lk3) obj;
                zi1 composer4 = (zi1) obj2;
                int flags4 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer4.R(flags4 & 1, (flags4 & 17) != 16)) {
                    // The first button runs shareAction with icon ex1.e. The box that follows
                    // holds a second button and the uc.a dropdown.
                    of0 navigationIcon = ex1.e;
                    xo0.f(this.shareAction, null, false, null, null, navigationIcon, composer4, 1572864, 62);
                    gi2 boxPolicy3 = ww.c(n6.X, false);
                    int keyHash3 = Long.hashCode(composer4.compoundKeyHash());
                    a33 localMap3 = composer4.l();
                    ml2 materialized3 = z95.b0(composer4, modifier);
                    sg0.j.getClass();
                    composer4.d0();
                    if (composer4.inserting()) {
                        composer4.k(nodeConstructor);
                    } else {
                        composer4.m0();
                    }
                    wa1.b0(n6.y0, composer4, boxPolicy3);
                    wa1.b0(n6.x0, composer4, localMap3);
                    wa1.b0(n6.z0, composer4, Integer.valueOf(keyHash3));
                    wa1.V(composer4);
                    wa1.b0(n6.w0, composer4, materialized3);
                    Object openClick = composer4.O();
                    if (openClick == empty) {
                        // Selectors 18 and 19 on the same expandedState back the second button and
                        // the dismiss action. Each is built once, when its slot is empty.
                        openClick = new BooleanStateLambda(expandedState, (byte) 18);
                        composer4.j0(openClick);
                    }
                    xo0.f((Action0) openClick, null, false, null, null, ex1.f, composer4, 1572870, 62);
                    // expanded is read from expandedState on each pass and becomes uc.a's first
                    // argument. The content lambda receives the three actions, expandedState and
                    // restoreState.
                    boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                    Object dismissClick = composer4.O();
                    if (dismissClick == empty) {
                        dismissClick = new BooleanStateLambda(expandedState, (byte) 19);
                        composer4.j0(dismissClick);
                    }
                    Action0 dismissAction = (Action0) dismissClick;
                    uc.a(expanded, dismissAction, null, 0L, null, null, null, ((ad0) composer4.j(cd0.a)).p, 0.0f, yh2.Q(-114452107, new ActionsContentLambda(action5, action6, action7, expandedState, mutableState10, (byte) 0), composer4), composer4, 48, 1916);
                    composer4.p(true);
                } else {
                    composer4.U();
                }
                return unit;
            // Serves caseId 4 and any other value not matched above.
            default:
                VpnViewModel vpnViewModel = (VpnViewModel) obj8;
                HomeState homeState = (HomeState) obj7;
                String str2 = (String) obj6;
                String str3 = (String) obj5;
                Action0 leakAction = (Action0) obj4;
                md0 columnScope2 = (md0) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int flags5 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer5.R(flags5 & 1, (flags5 & 17) != 16)) {
                    String ruDirectTitle = bb1.g0(R.string.ter_more_ru_direct, composer5);
                    String ruDirectCaption = bb1.g0(R.string.ter_more_ru_direct_cap, composer5);
                    // Uses h rather than f for the change checks, and both h calls run because of
                    // the plain |. The toggle is rebuilt when either check is true or the slot is
                    // empty.
                    boolean ruDirectChanged = composer5.h(vpnViewModel) | composer5.h(homeState);
                    Object ruDirectToggle = composer5.O();
                    if (ruDirectChanged || ruDirectToggle == empty) {
                        // Selector 1 is the ru direct toggle, and selector 0 further down is the
                        // autoconnect toggle; both work over vpnViewModel and homeState.
                        ruDirectToggle = new SettingsToggleAction(vpnViewModel, homeState, (byte) 1);
                        composer5.j0(ruDirectToggle);
                    }
                    Action0 ruDirectAction = (Action0) ruDirectToggle;
                    // The trailing content of each toggle row is a HomeStateLambda over homeState,
                    // with selector 2 here and 1 for autoconnect.
                    TerComponentsKt.SettingsRow(ruDirectTitle, ruDirectCaption, ruDirectAction, true, 0L, yh2.Q(251447664, new HomeStateLambda(homeState, (byte) 2), composer5), composer5, 199680, 80);
                    Action0 bypassAction = (Action0) this.shareAction;
                    // The bypass and leak rows show the summary Strings from backupAction and
                    // cleanupState, and run shareAction and webdavState.
                    TerComponentsKt.SettingsRow(bb1.g0(R.string.ter_bypass_title, composer5), str2, bypassAction, true, 0L, null, composer5, 3072, 112);
                    TerComponentsKt.SettingsRow(bb1.g0(R.string.ter_leak_title, composer5), str3, leakAction, true, 0L, null, composer5, 3072, 112);
                    String autoconnectTitle = bb1.g0(R.string.ter_more_autoconnect, composer5);
                    String autoconnectCaption = bb1.g0(R.string.ter_more_autoconnect_cap, composer5);
                    boolean autoconnectChanged = composer5.h(vpnViewModel) | composer5.h(homeState);
                    Object autoconnectToggle = composer5.O();
                    if (autoconnectChanged || autoconnectToggle == empty) {
                        autoconnectToggle = new SettingsToggleAction(vpnViewModel, homeState, (byte) 0);
                        composer5.j0(autoconnectToggle);
                    }
                    // The autoconnect row differs from the ru direct row in its fourth argument,
                    // false instead of true, and in its flag words.
                    TerComponentsKt.SettingsRow(autoconnectTitle, autoconnectCaption, (Action0) autoconnectToggle, false, 0L, yh2.Q(-1557797911, new HomeStateLambda(homeState, (byte) 1), composer5), composer5, 196608, 88);
                } else {
                    composer5.U();
                }
                return unit;
        }
    }

    /**
     * Feeds caseId 2. The five actions go to shareAction, backupAction, restoreState, cleanupState
     * and webdavState in argument order, and state goes to backupState.
     */
    public SettingsScreenContent(Action0 primaryAction, Action0 action1, Action0 action2, Action0 action3, Action0 action4, MutableState state) {
        // The title bar fields belong to the first constructor's kinds.
        this.kind = (byte) -1;
        this.onBack = null;
        this.enabledState = null;
        this.caseId = (byte) 2;
        this.shareAction = primaryAction;
        this.backupAction = action1;
        this.restoreState = action2;
        this.cleanupState = action3;
        this.webdavState = action4;
        this.backupState = state;
    }

    /**
     * Feeds caseId 3. primaryAction goes to shareAction, expandedState to backupState and state to
     * restoreState; the three actions go to backupAction, cleanupState and webdavState.
     */
    public SettingsScreenContent(Action0 primaryAction, MutableState expandedState, Action0 action1, Action0 action2, Action0 action3, MutableState state) {
        // The title bar fields belong to the first constructor's kinds.
        this.kind = (byte) -1;
        this.onBack = null;
        this.enabledState = null;
        this.caseId = (byte) 3;
        this.shareAction = primaryAction;
        this.backupState = expandedState;
        this.backupAction = action1;
        this.cleanupState = action2;
        this.webdavState = action3;
        this.restoreState = state;
    }

    /**
     * Feeds caseId 1. contentMode goes to backupAction and callback to webdavState; state1, state2
     * and state3 go to backupState, restoreState and cleanupState.
     */
    public SettingsScreenContent(ScanState contentMode, Action0 primaryAction, Function1 callback, MutableState state1, MutableState state2, MutableState state3) {
        // The title bar fields belong to the first constructor's kinds.
        this.kind = (byte) -1;
        this.onBack = null;
        this.enabledState = null;
        this.caseId = (byte) 1;
        this.backupAction = contentMode;
        this.shareAction = primaryAction;
        this.webdavState = callback;
        this.backupState = state1;
        this.restoreState = state2;
        this.cleanupState = state3;
    }

    /**
     * Feeds caseId 0. str becomes the webdav row's summary in backupAction. The four states go to
     * backupState, restoreState, cleanupState and webdavState, for the backup, restore, cleanup
     * and webdav rows.
     */
    public SettingsScreenContent(Action0 shareAction, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        // The title bar fields belong to the first constructor's kinds.
        this.kind = (byte) -1;
        this.onBack = null;
        this.enabledState = null;
        this.caseId = (byte) 0;
        this.shareAction = shareAction;
        this.backupAction = str;
        this.backupState = mutableState;
        this.restoreState = mutableState2;
        this.cleanupState = mutableState3;
        this.webdavState = mutableState4;
    }

    /**
     * Feeds caseId 4. vpnViewModel and homeState go to backupState and restoreState, the summaries
     * to backupAction and cleanupState, and the actions to shareAction and webdavState.
     */
    public SettingsScreenContent(VpnViewModel vpnViewModel, HomeState homeState, String bypassSummary, Action0 bypassAction, String leakSummary, Action0 leakAction) {
        // The title bar fields belong to the first constructor's kinds.
        this.kind = (byte) -1;
        this.onBack = null;
        this.enabledState = null;
        this.caseId = (byte) 4;
        this.backupState = vpnViewModel;
        this.restoreState = homeState;
        this.backupAction = bypassSummary;
        this.shareAction = bypassAction;
        this.cleanupState = leakSummary;
        this.webdavState = leakAction;
    }
}
