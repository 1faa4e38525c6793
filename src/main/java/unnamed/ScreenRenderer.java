/*
 * Packs a render callback into one object: kind picks the branch of i, and first and second hold
 * the two captured values that branch casts to its own types. Kinds 0 to 15 each have a branch,
 * and any other kind takes the default branch, which builds the import summary screen. Most
 * branches take a composer and an Integer of change bits and either forward the captured values to
 * a screen function or emit UI directly. Kinds 13 and 14 instead take a menu builder and an
 * Android Context and add selection menu items. Branches that remember a callback build it once
 * and rebuild it only when the inputs they check change, so the same object is handed down across
 * passes.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.belvetec.ang.ui.UrlSchemeActivity;
import com.belvetec.ang.ui.server.ServerSocksActivity;
import com.belvetec.ang.ui.server.ServerTrojanActivity;
import com.belvetec.ang.ui.server.ServerWireguardActivity;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import online.lanvetro.ter.R;

/**
 * Immutable after construction; which constructor was used only matters through the kind it stores
 * and which slot each value lands in.
 */
public final class ScreenRenderer implements xh1 {
    /**
     * Selects the branch in i; values outside 0 to 15 fall to the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The int argument is not stored; kind, first and second are kept as given.
     */
    public ScreenRenderer(byte kind, int unused, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ScreenRenderer(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 5 and puts state in first and callback in second, the slots case 5 reads them
     * from.
     */
    public ScreenRenderer(Action0 callback, MutableState state) {
        this.kind = (byte) 5;
        this.second = callback;
        this.first = state;
    }

    /**
     * Runs the branch chosen by kind and returns Unit.INSTANCE from every branch. In the
     * composable branches arg0 must be a UiComposer and arg1 a non-null Integer, otherwise the
     * cast or the getClass call throws; the shared locals are read once before the switch so each
     * branch can use them.
     */
    @Override
    public final Object i(Object arg0, Object arg1) {
        byte mode = this.kind;
        // Value a remembered slot holds when nothing has been stored yet; comparing against it
        // makes the first pass build the remembered object.
        Object marker = Markers.EMPTY_MARKER;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Always false; it becomes composer.R's second argument only when the low two bits of
        // changed are exactly 2.
        boolean defaultFlag = false;
        switch (mode) {
            case 0:
                {
                    MutableState firstState = (MutableState) first;
                    MutableState secondState = (MutableState) second;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    // The second argument is false only when changed & 3 equals 2: changed = 2 or
                    // 6 gives false, while 0, 1, 3 or 5 give true. When composer.R returns false
                    // the body is skipped and composer.U runs instead.
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // The non-short-circuit | makes both changedInstance calls run on every
                        // pass, even when the first already reports a change.
                        boolean statesChanged = composer.changedInstance(firstState) | composer.changedInstance(secondState);
                        Object remembered = composer.rememberedValue();
                        // A new om3 over both states is built when either instance changed or the
                        // slot still holds the marker, and is stored so later passes reuse that
                        // same object.
                        if (statesChanged || remembered == marker) {
                            remembered = new om3(firstState, secondState, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered om3 is passed on as an Action0, with the root modifier
                        // sent through qn.K with -20.0F and then insetsPadding.
                        ResultUtils.a((Action0) remembered, ModifierOps.insetsPadding(qn.K(ModifierRoot.INSTANCE, -20.0F), null), null, 0L, 0L, null, w4.o, composer, 12582912, 124);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    ServerSocksActivity activity = (ServerSocksActivity) first;
                    ProfileConfig profile = (ProfileConfig) second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    int i = ServerSocksActivity.stableValue;
                    // Forwards straight to the activity's renderFields. arg1 is only checked as a
                    // non-null Integer; its bits are not used, and the flags come from
                    // ComposeHelper.changedFlags(65) instead.
                    activity.renderFields(profile, composer, ComposeHelper.changedFlags(65));
                    return unit;
                }
            case 2:
                {
                    // Same forwarding as case 1, but for the Trojan server activity.
                    ServerTrojanActivity activity = (ServerTrojanActivity) first;
                    ProfileConfig profile = (ProfileConfig) second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    int i = ServerTrojanActivity.stableValue;
                    activity.renderFields(profile, composer, ComposeHelper.changedFlags(65));
                    return unit;
                }
            case 3:
                {
                    // Same forwarding as case 1, but for the WireGuard server activity.
                    ServerWireguardActivity activity = (ServerWireguardActivity) first;
                    ProfileConfig profile = (ProfileConfig) second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    int i = ServerWireguardActivity.stableValue;
                    activity.renderFields(profile, composer, ComposeHelper.changedFlags(65));
                    return unit;
                }
            case 4:
                {
                    // Forwards model and the untyped second value to ux3.b, with flags from
                    // changedFlags(1) rather than from arg1.
                    ay3 model = (ay3) first;
                    Object modifier = second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    ux3.b(model, modifier, composer, ComposeHelper.changedFlags(1));
                    return unit;
                }
            case 5:
                {
                    // The slots match the third constructor: callback is in second and state is in
                    // first.
                    Action0 callback = (Action0) second;
                    MutableState state = (MutableState) first;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // Only callback is checked, so a new state instance on its own does not
                        // rebuild the us3. It keeps the state it was first built with until
                        // callback changes or the slot is empty.
                        boolean callbackChanged = composer.changedInstance(callback);
                        Object remembered = composer.rememberedValue();
                        if (callbackChanged || remembered == marker) {
                            remembered = new us3(callback, state, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonKit.o((Action0) remembered, null, false, null, null, null, CollectionUtils.m, composer, 805306368, 510);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    // Forwards both captured values unchanged to Preconditions3.h.
                    Action0 callback = (Action0) first;
                    Action1 action = (Action1) second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    Preconditions3.h(callback, action, composer, ComposeHelper.changedFlags(1));
                    return unit;
                }
            case 7:
                {
                    PerAppProxyViewModel viewModel = (PerAppProxyViewModel) first;
                    Action0 callback = (Action0) second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    // Renders BypassScreen.Content for the view model, with flags from
                    // changedFlags(9).
                    BypassScreen.Content(viewModel, composer, ComposeHelper.changedFlags(9));
                    return unit;
                }
            case 8:
                {
                    VpnMode vpnMode = (VpnMode) first;
                    Action0 callback = (Action0) second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    // Forwards vpnMode and callback unchanged to z95.k.
                    z95.k(vpnMode, callback, composer, ComposeHelper.changedFlags(1));
                    return unit;
                }
            case 9:
                {
                    Action1 action = (Action1) first;
                    PrefsHolder prefs = (PrefsHolder) second;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // The FlowBlock is rebuilt when either action or prefs changed or nothing
                        // is stored yet; both checks always run because of the non-short-circuit
                        // |.
                        boolean inputsChanged = composer.changedInstance(action) | composer.changedInstance(prefs);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == marker) {
                            remembered = new FlowBlock(action, prefs, (byte) 5);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonKit.o((Action0) remembered, null, false, null, null, null, ex1.i, composer, 805306368, 510);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 10:
                {
                    ah4 target = (ah4) first;
                    String text = (String) second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    NodeUtils.a(target, text, composer, ComposeHelper.changedFlags(1));
                    return unit;
                }
            case 11:
                {
                    ReportViewModel viewModel = (ReportViewModel) first;
                    String key = (String) second;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // The label is read again from viewModel.chipLabel(key) on every pass that
                        // runs the body; nothing is remembered in this branch.
                        TextViews.text(viewModel.chipLabel(key), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 12:
                {
                    NewApiHelper helper = (NewApiHelper) first;
                    Drawable drawable = (Drawable) second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    // Hands the drawable to helper.e, with flags from changedFlags(49).
                    helper.e(drawable, composer, ComposeHelper.changedFlags(49));
                    return unit;
                }
            case 13:
                {
                    rm4 selection = (rm4) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    // Here arg0 is a menu builder and arg1 a Context, not a composer and change
                    // bits.
                    hj4 menuBuilder = (hj4) arg0;
                    Context context = (Context) arg1;
                    boolean enabled = selection.h();
                    AnnotatedText selectedText = selection.k();
                    // Passes null as the text when selection.k() returns null.
                    String text = selectedText != null ? selectedText.X : null;
                    Anchor range = selection.v;
                    Anchor anchor;
                    // The anchor passed on is null when there is no range; otherwise both ends go
                    // through the offset mapping.
                    if (range != null) {
                        long packed = range.a;
                        st2 mapping = selection.b;
                        // map both packed ends (high and low 32 bits) through the offset mapping
                        long mapped = MathUtils.j(mapping.k((int) (packed >> 32)), mapping.k((int) (packed & 0xffffffffL)));
                        anchor = new Anchor(mapped);
                    } else {
                        anchor = null;
                    }
                    // The zk4 built with kind 2 captures selection, scope and context.
                    y43.a(menuBuilder, context, enabled, text, anchor, selection.i, new zk4(selection, scope, context, (byte) 2));
                    return unit;
                }
            case 14:
                {
                    jn4 fieldState = (jn4) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    hj4 menuBuilder = (hj4) arg0;
                    Context context = (Context) arg1;
                    boolean enabled = fieldState.m();
                    ws4 textState = fieldState.a;
                    CharSequence sequence = textState.d().Y;
                    long selectionRange = textState.d().Z;
                    // Unlike case 13, an Anchor is always built here, straight from
                    // textState.d().Z with no offset mapping.
                    y43.a(menuBuilder, context, enabled, sequence, new Anchor(selectionRange), fieldState.f, new zk4(fieldState, scope, context, (byte) 5));
                    return unit;
                }
            case 15:
                {
                    String label = (String) first;
                    String value = (String) second;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    // Forwards label and value unchanged to FlowBuilders.b.
                    FlowBuilders.b(label, value, composer, ComposeHelper.changedFlags(1));
                    return unit;
                }
            default:
                {
                    // summary may be null, and that case is treated like an empty summary.
                    LinkScanResult summary = (LinkScanResult) first;
                    UrlSchemeActivity activity = (UrlSchemeActivity) second;
                    UiComposer composer = (UiComposer) arg0;
                    int changed = (Integer) arg1;
                    int y0 = UrlSchemeActivity.stableValue;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        ContentState modifier = ModifierRoot.INSTANCE;
                        // Modifier order is insets padding, then vertical scroll with a remembered
                        // scroll state, then 24.0F padding on all sides.
                        ContentState columnModifier = Paddings.paddingAll(ModifierOps.verticalScroll(ModifierOps.insetsPadding(modifier, null), ModifierOps.rememberScrollState(composer), true), 24.0F);
                        // Children are spaced 14.0F apart and aligned to the start.
                        ColumnPolicy measurePolicy = Columns.columnPolicy(new Spacing(14.0F, true, new SpacingAlign()), Alignments.start, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash());
                        ValueMap locals = composer.currentLocals();
                        ContentState materialized = TerUiUtils.materialize(composer, columnModifier);
                        ComposeNodes.companion.getClass();
                        composer.startReusableNode();
                        // On the first insertion a new layout node is created; on later passes the
                        // existing node is reused.
                        if (composer.inserting()) {
                            composer.createNode(NodeConstructors.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, compound hash and modifier are applied to the
                        // node before any child text is emitted.
                        Appliers.set(Alignments.setMeasurePolicy, composer, measurePolicy);
                        Appliers.set(Alignments.setLocals, composer, locals);
                        Integer integer = hashCode;
                        Appliers.set(Alignments.setCompositeHash, composer, integer);
                        Appliers.updateNode(composer);
                        Appliers.set(Alignments.setModifier, composer, materialized);
                        TextViews.text(ResourceText.stringResource(R.string.ter_imp_title, composer), null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(22), FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // The labeled block emits either the detailed summary or the
                        // nothing-to-import text, never both; break l1 leaves the block after the
                        // summary.
                        l1:
                        {
                            if (summary != null) {
                                int serverCount = summary.skipped;
                                List subscriptions = summary.hosts;
                                // The summary appears when there are hosts or skipped is non-zero.
                                // Example: hosts = [a, b] and skipped = 0 give the subscriptions
                                // line "a, b" and the warning text, but no servers line, and no
                                // HTTP line unless hasHttp is set.
                                if (!subscriptions.isEmpty() || serverCount != 0) {
                                    // Each optional line opens a replace group with its own key,
                                    // even in the empty branch, so the group layout has the same
                                    // shape whichever branch runs. Every start is matched by
                                    // endGroup(false).
                                    composer.startReplaceGroup(1143564565);
                                    if (!subscriptions.isEmpty()) {
                                        composer.startReplaceGroup(1699458624);
                                        TextViews.text(ResourceText.stringResourceArgs(R.string.ter_imp_sub, new Object[]{CollectionUtils2.joinToString(subscriptions, ", ", null, null, null, 62)}, composer), null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                    } else {
                                        composer.startReplaceGroup(1143720309);
                                    }
                                    composer.endGroup(false);
                                    // A negative skipped still enters the summary through the != 0
                                    // test, but shows no servers line because this test needs > 0.
                                    if (serverCount > 0) {
                                        composer.startReplaceGroup(1699464020);
                                        TextViews.text(ResourceText.stringResourceArgs(R.string.ter_imp_servers, new Object[]{serverCount}, composer), null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                    } else {
                                        composer.startReplaceGroup(1143876053);
                                    }
                                    composer.endGroup(false);
                                    // The HTTP line is shown in the theme's error color.
                                    if (summary.hasHttp) {
                                        composer.startReplaceGroup(1699468827);
                                        TextViews.text(ResourceText.stringResource(R.string.ter_imp_http, composer), null, TerComponentsKt.currentColors(composer).error, Units.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                    } else {
                                        composer.startReplaceGroup(1144001045);
                                    }
                                    composer.endGroup(false);
                                    // The warning text is always shown whenever the summary branch
                                    // runs.
                                    TextViews.text(ResourceText.stringResource(R.string.ter_imp_warn, composer), null, TerComponentsKt.currentColors(composer).textSecondary, Units.sp(14), null, 0L, null, Units.sp(20), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                                    // Closes the outer group that was opened on entering the
                                    // summary branch.
                                    composer.endGroup(false);
                                    break l1;
                                }
                            }
                            // Reached when summary is null, or when it has no hosts and skipped is
                            // 0.
                            composer.startReplaceGroup(1143411952);
                            TextViews.text(ResourceText.stringResource(R.string.ter_imp_nothing, composer), null, TerComponentsKt.currentColors(composer).textMuted, Units.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                            composer.endGroup(false);
                        }
                        // An 8.0F spacer separates the text from the buttons.
                        Spacers.spacer(composer, Sizing.height(modifier, 8.0F));
                        // Uses the same test as the summary, so the add button appears only when
                        // the summary was shown.
                        if (summary != null && (!summary.hosts.isEmpty() || summary.skipped != 0)) {
                            composer.startReplaceGroup(1699479661);
                            String addLabel = ResourceText.stringResource(R.string.ter_imp_add, composer);
                            boolean activityChanged = composer.changed(activity);
                            Object remembered = composer.rememberedValue();
                            // The method reference to activity.addNow is rebuilt when
                            // composer.changed(activity) is true or the slot is empty.
                            if (activityChanged || remembered == marker) {
                                NullaryMethodReference reference = new NullaryMethodReference(0, activity, UrlSchemeActivity.class, "addNow", "addNow()V", 0, (byte) 7);
                                composer.updateRememberedValue(reference);
                                remembered = reference;
                            }
                            PlainViews.filledButton(addLabel, (Action0) remembered, null, null, false, composer, 0, 28);
                        } else {
                            composer.startReplaceGroup(1144323445);
                        }
                        composer.endGroup(false);
                        String cancelLabel = ResourceText.stringResource(R.string.ter_cancel, composer);
                        // The cancel button is always shown, and its handler is remembered against
                        // activity in the same way.
                        boolean activityChanged = composer.changed(activity);
                        Object remembered = composer.rememberedValue();
                        if (activityChanged || remembered == marker) {
                            remembered = new ActivityClickHandler(activity, (byte) 26);
                            composer.updateRememberedValue(remembered);
                        }
                        TerComponentsKt.ActionButton(cancelLabel, (Action0) remembered, null, false, null, null, composer, 0, 60);
                        // endGroup(true) closes the layout node opened before the children, so it
                        // must come after the last child.
                        composer.endGroup(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
