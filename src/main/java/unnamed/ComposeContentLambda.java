/*
 * Packs many composable and event callbacks into one Function2. The byte kind, fixed at
 * construction, picks which branch of invoke runs. The three Object fields carry that branch's
 * captured values, which the branch casts back to the types it expects. Most branches treat arg1
 * as the UiComposer and arg2 as an Integer, then hand the captured values to another composable
 * along with a fixed flags value. Some branches first ask the composer whether they must execute,
 * then emit layout nodes or remember callbacks themselves. Kinds 14, 15 and 25 treat both
 * arguments as event data instead, and every branch returns Unit.
 */
package unnamed;

import com.belvetec.ang.ui.server.ServerShadowsocksActivity;
import com.belvetec.ang.ui.server.ServerVlessActivity;
import com.belvetec.ang.ui.server.ServerVmessActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import online.lanvetro.ter.R;

/** Several composable lambdas merged into one class; {@link #kind} selects the body that runs. */
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: each value from 0 to 26 has its own case, and every other byte
     * value, including negatives and 27 and up, runs the default branch.
     */
    public final byte kind;
    /**
     * Captured values whose meaning depends on kind and on which constructor filled them. Each
     * case casts them to fixed types, so a value in the wrong slot fails with ClassCastException
     * only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind-12 callback: scope goes to first, holder to second and onChange to third,
     * the same slots case 12 reads them from.
     */
    public ComposeContentLambda(EffectHolder holder, CoroutineScope scope, ActionTarget onChange) {
        this.kind = 12;
        this.second = holder;
        this.first = scope;
        this.third = onChange;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Values several branches share are read once up front; empty is the marker
        // rememberedValue returns when nothing has been stored in the current slot yet.
        byte kindValue = kind;
        NodeConstructor constructor = NodeConstructors.layoutNode;
        ContentState emptyModifier = ModifierRoot.INSTANCE;
        Object empty = Markers.EMPTY_MARKER;
        Unit unit = Unit.INSTANCE;
        Object firstValue = first;
        Object thirdValue = third;
        Object secondValue = second;
        switch (kindValue) {
            case 0:
                {
                    EntryModel entry = (EntryModel) secondValue;
                    ActionTarget onSelect = (ActionTarget) thirdValue;
                    Callback2 onClick = (Callback2) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // arg2 is only cast and null-checked here; the callee receives a fixed value
                    // from changedFlags rather than the incoming bits.
                    Renderer.entryRow(entry, onSelect, onClick, composer, ComposeHelper.changedFlags(1));
                    return unit;
                }
            case 1:
                {
                    Callback2 onClick = (Callback2) firstValue;
                    PanelState panelState = (PanelState) secondValue;
                    ActionHandler content = (ActionHandler) thirdValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    PlatformHelpers.panel(onClick, panelState, content, composer, ComposeHelper.changedFlags(385));
                    return unit;
                }
            case 2:
                {
                    ContentState modifier = (ContentState) secondValue;
                    MutableState state = (MutableState) thirdValue;
                    ActionHandler content = (ActionHandler) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    // dirty carries change bits from the caller; only its low two bits are read in
                    // this branch.
                    int dirty = (Integer) arg2;
                    // shouldExecute gets the low bit and whether the low two bits differ from 2.
                    // For example, dirty 2 gives 0 and false, so the composer may skip, while
                    // dirty 3 gives 1 and true. When it returns false, skipToGroupEnd moves past
                    // the group.
                    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // The state-update callback is created only on the first pass, when
                            // the slot still holds the empty marker. It is then reused with no
                            // change check, so it stays bound to the state captured at that time.
                            remembered = new StateUpdateLambda(state, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The caller's modifier is wrapped with the remembered callback as an
                        // event handler before it is materialized for the node.
                        ContentState withEvents = Arrangements.onEvent(modifier, (ActionTarget) remembered);
                        MeasurePolicySpec policy = Boxes.boxPolicy(Alignments.topStart, true);
                        // The key hash, the current locals and the materialized modifier are
                        // computed before the node starts, then written into the node by the
                        // setters below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash());
                        ValueMap locals = composer.currentLocals();
                        ContentState materialized = TerUiUtils.materialize(composer, withEvents);
                        ComposeNodes.companion.getClass();
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; on later
                        // passes the node already at this position is reused, and the setters
                        // below update it in place.
                        if (composer.inserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node is filled in a fixed order: measure policy, locals and key
                        // hash, then the updateNode step, then the modifier.
                        Appliers.set(Alignments.setMeasurePolicy, composer, policy);
                        Appliers.set(Alignments.setLocals, composer, locals);
                        Integer integer = hashCode;
                        Appliers.set(Alignments.setCompositeHash, composer, integer);
                        Appliers.updateNode(composer);
                        Appliers.set(Alignments.setModifier, composer, materialized);
                        // The captured content is composed inside this box node after all of its
                        // properties are set.
                        MixUtils.invokeContent(0, content, composer, true);
                    } else {
                        // On a skipped pass nothing is emitted or remembered; the composer just
                        // moves past this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ActionTarget action = (ActionTarget) thirdValue;
                    ContentState modifier = (ContentState) secondValue;
                    ActionTarget secondAction = (ActionTarget) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // The action from third and the one from first go to section in that order, so
                    // the constructor used must store them in matching slots.
                    PlatformHelpers.section(action, modifier, secondAction, composer, ComposeHelper.changedFlags(55));
                    return unit;
                }
            case 4:
                {
                    ActionHandler leading = (ActionHandler) secondValue;
                    ContentState modifier = (ContentState) thirdValue;
                    ActionHandler trailing = (ActionHandler) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    ButtonRow.row(leading, modifier, trailing, composer, ComposeHelper.changedFlags(391));
                    return unit;
                }
            case 5:
                {
                    ProfileEditorActivity activity = (ProfileEditorActivity) secondValue;
                    ProfileConfig config = (ProfileConfig) thirdValue;
                    FieldOptions options = (FieldOptions) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // The activity draws its network fields from the captured config and options.
                    activity.renderNetworkFields(config, options, composer, ComposeHelper.changedFlags(513));
                    return unit;
                }
            case 6:
                {
                    String label = (String) secondValue;
                    ActionTarget onChange = (ActionTarget) thirdValue;
                    String value = (String) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // label comes from second and the current value from first, so swapping them
                    // at construction would swap label and value on screen.
                    Renderer.labeledField(label, onChange, value, composer, ComposeHelper.changedFlags(1));
                    return unit;
                }
            case 7:
                {
                    ScreenState screenState = (ScreenState) secondValue;
                    ScreenOptions options = (ScreenOptions) thirdValue;
                    ActionHandler content = (ActionHandler) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    LocalizedActivity.content(screenState, options, content, composer, ComposeHelper.changedFlags(1));
                    return unit;
                }
            case 8:
                {
                    ContentState modifier = (ContentState) secondValue;
                    StyleSpec style = (StyleSpec) thirdValue;
                    ActionHandler content = (ActionHandler) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    Preconditions3.field(modifier, style, content, composer, ComposeHelper.changedFlags(385));
                    return unit;
                }
            case 9:
                {
                    Callback2 onClick = (Callback2) firstValue;
                    LambdaHolder holder = (LambdaHolder) secondValue;
                    String text = (String) thirdValue;
                    UiComposer composer = (UiComposer) arg1;
                    int dirty = (Integer) arg2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        // The button's modifier carries holder, and its content is a text lambda
                        // remembered under a fixed group key. The remaining arguments, including
                        // the two trailing numbers, are passed as fixed values.
                        ButtonKit.o(onClick, ModifierExtensions.withHolder(emptyModifier, holder), false, null, null, null,
                                unnamed.BuildersKt.rememberLambda(-1691723249, new TextContentLambda(text, (byte) 0), composer),
                                composer, 805306368, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    EntryModel entry = (EntryModel) secondValue;
                    ActionTarget action = (ActionTarget) thirdValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    ViewHelper.itemContent(firstValue, entry, action, composer, ComposeHelper.changedFlags(1));
                    return unit;
                }
            case 11:
                {
                    DialogModel dialog = (DialogModel) secondValue;
                    Callback2 onConfirm = (Callback2) firstValue;
                    Callback2 onDismiss = (Callback2) thirdValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // onConfirm comes from first and onDismiss from third; a constructor that
                    // fills these slots in another order would swap the two actions.
                    DialogKit.confirm(dialog, onConfirm, onDismiss, composer, ComposeHelper.changedFlags(9));
                    return unit;
                }
            case 12:
                {
                    EffectHolder holder = (EffectHolder) secondValue;
                    CoroutineScope scope = (CoroutineScope) firstValue;
                    ActionTarget onChange = (ActionTarget) thirdValue;
                    UiComposer composer = (UiComposer) arg1;
                    int dirty = (Integer) arg2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        // The non-short-circuit | makes every changed call run on each pass, so
                        // each argument is compared with its last recorded value even when an
                        // earlier one already differs.
                        boolean changed = composer.changedInstance(scope) | composer.changed(holder) | composer.changed(onChange);
                        Object remembered = composer.rememberedValue();
                        // The effect callback is rebuilt when scope, holder or onChange changed,
                        // or on the first pass. Otherwise the stored one is reused, so observe
                        // keeps getting the same object.
                        if (changed || remembered == empty) {
                            remembered = new EffectLambda(scope, onChange, holder, (byte) 17);
                            composer.updateRememberedValue(remembered);
                        }
                        BuildersKt2.observe(holder, (ActionTarget) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    SectionModel section = (SectionModel) secondValue;
                    ActionTarget action = (ActionTarget) thirdValue;
                    ActionTarget secondAction = (ActionTarget) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    ComposeUtils.listSection(section, action, secondAction, composer, ComposeHelper.changedFlags(9));
                    return unit;
                }
            case 14:
                {
                    // In this case arg1 is a listener and arg2 an event rather than a UiComposer.
                    // Both are null-checked before use.
                    MutableState listenerState = (MutableState) secondValue;
                    MutableState activeState = (MutableState) thirdValue;
                    MutableState enabledState = (MutableState) firstValue;
                    ToggleListener listener = (ToggleListener) arg1;
                    ToggleEvent event = (ToggleEvent) arg2;
                    // Both arguments are cast first, so arguments of the wrong type fail with
                    // ClassCastException before any state changes.
                    listener.getClass();
                    event.getClass();
                    // The latest listener and the event's active flag are stored on every call,
                    // before the check below reads them back.
                    listenerState.setValue(listener);
                    activeState.setValue(event.isActive());
                    // The listener is switched on only when enabledState and the just-stored
                    // active flag are both true. For example, enabled true with an inactive event
                    // leaves the listener untouched; this branch never calls setActive(false).
                    if ((Boolean) enabledState.getValue() && (Boolean) activeState.getValue()) {
                        listener.setActive(true);
                    }
                    return unit;
                }
            case 15:
                {
                    Gesture2 consumed = (Gesture2) secondValue;
                    ScrollLogic logic = (ScrollLogic) thirdValue;
                    Gesture gesture = (Gesture) firstValue;
                    // arg1 is a running float; the amount already held in consumed is subtracted
                    // from it, so only the part not yet counted is dispatched.
                    float floatValue = (Float) arg1;
                    ((Float) arg2).getClass();
                    // The remainder goes through reverse and toOffset, is dispatched in the
                    // gesture's own logic scope with the argument 1, and the result comes back
                    // through toFloat and reverse. For example, arg1 30 with consumed 10 sends 20;
                    // whatever converted amount returns is added to consumed, and the next call
                    // subtracts it.
                    long offset = logic.toOffset(logic.reverse(floatValue - consumed.value));
                    ScrollLogic gestureLogic = gesture.logic;
                    float delta = logic.reverse(logic.toFloat(gestureLogic.dispatch(gestureLogic.scope, offset, 1)));
                    consumed.value += delta;
                    return unit;
                }
            case 16:
                {
                    FocusHandle focus = (FocusHandle) secondValue;
                    FieldState fieldState = (FieldState) thirdValue;
                    MutableState state = (MutableState) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    int dirty = (Integer) arg2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        // The field takes weight 1 and is focusable through the given handle. It
                        // gets 24 and then 36 of padding from two paddingEach calls, and the
                        // trailing 11 and 7 are passed through unchanged.
                        ContentState modifier = Paddings.paddingEach(Paddings.paddingEach(
                                WindowUtils.focusable(new WeightModifier(1.0F, true), focus, false), 0.0F, 0.0F, 24.0F, 0.0F, 11),
                                0.0F, 0.0F, 0.0F, 36.0F, 7);
                        long transparent = Colors.TRANSPARENT;
                        long unspecified = Colors.UNSPECIFIED;
                        CompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
                        // Text color is the theme's onSurface and the cursor brush uses its
                        // accent, both read through LOCAL_THEME on this composer.
                        long textColor = ((ThemeCompat) composer.consume(themeKey)).onSurface;
                        TextStyle style = new TextStyle(textColor, transparent, null, 0L, 0, 0, unspecified, 16646108);
                        InputOptions options = new InputOptions();
                        SolidBrush cursor = new SolidBrush(((ThemeCompat) composer.consume(themeKey)).accent);
                        FieldDecorator decorator = new FieldDecorator(fieldState);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // The value-change callback is created once, on the first pass, and
                            // kept with no change check.
                            remembered = new MutableStateLambda(state, (byte) 8);
                            composer.updateRememberedValue(remembered);
                        }
                        // basicField receives the field state, the built modifier, the style and
                        // options, the remembered change callback, the accent cursor and a
                        // decorator wrapping the same field state.
                        TextFields.basicField(fieldState, modifier, false, style, null, options, (Function2) remembered, cursor,
                                decorator, null, composer, 905969664);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Kinds 17, 18 and 19 share this shape: the server activity renders its fields
                    // from the captured config and list.
                    ServerShadowsocksActivity activity = (ServerShadowsocksActivity) secondValue;
                    ProfileConfig config = (ProfileConfig) thirdValue;
                    List list = (List) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    int defaultValue = ServerShadowsocksActivity.DEFAULT_VALUE;
                    activity.renderFields(config, list, composer, ComposeHelper.changedFlags(513));
                    return unit;
                }
            case 18:
                {
                    ServerVlessActivity activity = (ServerVlessActivity) secondValue;
                    ProfileConfig config = (ProfileConfig) thirdValue;
                    List list = (List) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    int defaultValue = ServerVlessActivity.DEFAULT_VALUE;
                    activity.renderFields(config, list, composer, ComposeHelper.changedFlags(513));
                    return unit;
                }
            case 19:
                {
                    ServerVmessActivity activity = (ServerVmessActivity) secondValue;
                    ProfileConfig config = (ProfileConfig) thirdValue;
                    List list = (List) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    int defaultValue = ServerVmessActivity.DEFAULT_VALUE;
                    activity.renderFields(config, list, composer, ComposeHelper.changedFlags(513));
                    return unit;
                }
            case 20:
                {
                    ScaffoldModel model = (ScaffoldModel) secondValue;
                    ContentState modifier = (ContentState) thirdValue;
                    ActionHandler content = (ActionHandler) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // model, modifier and content come from second, third and first respectively
                    // and go to card with a fixed flags value.
                    Logger.card(model, modifier, content, composer, ComposeHelper.changedFlags(433));
                    return unit;
                }
            case 21:
                {
                    PurchaseInfo purchase = (PurchaseInfo) secondValue;
                    PurchaseController controller = (PurchaseController) thirdValue;
                    Callback2 onDone = (Callback2) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    int dirty = (Integer) arg2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
                        // Builds a centered column with 24 of padding on all sides and 12 of
                        // spacing between children. It holds a badge, a title, a hint and a
                        // button.
                        ContentState modifier = Paddings.paddingAll(emptyModifier, 24.0F);
                        ColumnPolicy column = Columns.columnPolicy(new Spacing(12.0F, true, new SpacingAlign()),
                                centerHorizontally, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash());
                        ValueMap locals = composer.currentLocals();
                        ContentState materialized = TerUiUtils.materialize(composer, modifier);
                        ComposeNodes.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = Alignments.setMeasurePolicy;
                        // The column's setters follow the same order as the box in case 2: policy,
                        // locals, key hash, updateNode, then modifier.
                        Appliers.set(setPolicy, composer, column);
                        NodeSetter setLocals = Alignments.setLocals;
                        Appliers.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = Alignments.setCompositeHash;
                        Appliers.set(setKeyHash, composer, integer);
                        Appliers.updateNode(composer);
                        NodeSetter setModifier = Alignments.setModifier;
                        Appliers.set(setModifier, composer, materialized);
                        // The badge is a 64-size circle on the highlight color, emitted as a
                        // nested box node inside the column and holding a 32-size check icon
                        // tinted with the accent color.
                        ContentState badge = ModifierOps.background(Sizing.size(emptyModifier, 64.0F),
                                TerComponentsKt.currentColors(composer).highlight, Corners.circle);
                        MeasurePolicySpec box = Boxes.boxPolicy(Alignments.center, false);
                        int badgeHash = Long.hashCode(composer.compoundKeyHash());
                        ValueMap badgeLocals = composer.currentLocals();
                        ContentState badgeMaterialized = TerUiUtils.materialize(composer, badge);
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Appliers.set(setPolicy, composer, box);
                        Appliers.set(setLocals, composer, badgeLocals);
                        HashSetters.setHash(badgeHash, composer, setKeyHash, composer);
                        Appliers.set(setModifier, composer, badgeMaterialized);
                        TerComponentsKt.TintedIcon(IconSet.check, TerComponentsKt.currentColors(composer).accent, 32, composer, 384);
                        // This endGroup closes the badge box, so the texts and the button that
                        // follow become children of the column; the second endGroup at the end
                        // closes the column.
                        composer.endGroup(true);
                        TextViews.text(ResourceText.stringResource(R.string.ter_pay_done_title, composer), null,
                                TerComponentsKt.currentColors(composer).accent, Units.sp(20), FontWeights.bold, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // The hint depends on the purchase type: a Topup purchase shows
                        // ter_buy_topup_done, and every other type shows ter_pay_done_hint.
                        TextViews.text(ResourceText.stringResource(
                                purchase.type == PaymentKind.Topup ? R.string.ter_buy_topup_done : R.string.ter_pay_done_hint, composer),
                                null, TerComponentsKt.currentColors(composer).textSecondary, Units.sp(14), null, 0L, new TextAlignment(3),
                                0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                        String label = ResourceText.stringResource(R.string.ter_buy_done, composer);
                        // The confirm callback is rebuilt when controller or onDone changes, or on
                        // the first pass. The | keeps both checks running on every pass.
                        boolean changed = composer.changedInstance(controller) | composer.changed(onDone);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ConfirmLambda(controller, onDone, (byte) 27);
                            composer.updateRememberedValue(remembered);
                        }
                        TerComponentsKt.ActionButton(label, (Callback2) remembered, null, true, null, null, composer, 0, 28);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    String text = (String) secondValue;
                    Callback2 onClick = (Callback2) firstValue;
                    ContentState modifier = (ContentState) thirdValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // text, onClick and modifier come from second, first and third and go straight
                    // to SectionHeader.
                    TerComponentsKt.SectionHeader(text, onClick, modifier, composer, ComposeHelper.changedFlags(1));
                    return unit;
                }
            case 23:
                {
                    Callback2 firstAction = (Callback2) firstValue;
                    Callback2 secondAction = (Callback2) secondValue;
                    Callback2 thirdAction = (Callback2) thirdValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // The three actions are read from first, second and third in that order and
                    // passed on in the same order.
                    PlatformHelpers.UpdateDialogContent(firstAction, secondAction, thirdAction, composer, ComposeHelper.changedFlags(1));
                    return unit;
                }
            case 24:
                {
                    TabModel tab = (TabModel) secondValue;
                    TabStyle style = (TabStyle) thirdValue;
                    Callback2 onSelect = (Callback2) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // tab and style come from second and third and onSelect from first; tabs
                    // receives a fixed flags value.
                    ButtonRow.tabs(tab, style, onSelect, composer, ComposeHelper.changedFlags(65));
                    return unit;
                }
            case 25:
                {
                    LongHolder total = (LongHolder) secondValue;
                    TextSelectionManager manager = (TextSelectionManager) thirdValue;
                    LongHolder origin = (LongHolder) firstValue;
                    UpdatedRecord change = (UpdatedRecord) arg1;
                    InfiniteDuration dragAmount = (InfiniteDuration) arg2;
                    // total keeps the drag accumulated across calls: each event's amount is added
                    // to total.value and stored back. The handle position is origin plus that
                    // running sum.
                    long offset = total.value = InfiniteDuration.plus(total.value, dragAmount.value);
                    long position = InfiniteDuration.plus(origin.value, offset);
                    // The cursor handle moves on every event. The change is consumed, and feedback
                    // performed, only when the manager reports the new handle position as
                    // contained.
                    manager.updateHandle(HandleKind.Cursor, position);
                    if (manager.contains(manager.handlePosition())) {
                        change.consume();
                        HapticFeedback haptics = manager.haptics;
                        // Without a haptics object the change is still consumed, but no feedback
                        // is performed.
                        if (haptics != null) {
                            ((HapticFeedbackImpl) haptics).perform(9);
                        }
                    }
                    return unit;
                }
            case 26:
                {
                    ThemeCompat theme = (ThemeCompat) secondValue;
                    ThemeExtras extras = (ThemeExtras) thirdValue;
                    ActionHandler content = (ActionHandler) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    int dirty = (Integer) arg2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        // Applies the captured theme around a content lambda, remembered under a
                        // fixed group key, that receives extras and content. The two nulls and
                        // 3072 are passed as fixed values.
                        Themes.apply(theme, null, null,
                                unnamed.BuildersKt.rememberLambda(1872419341, new ThemedContentLambda(extras, content, (byte) 0), composer),
                                composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Runs two effects keyed on host.effectKey before the screen renders its
                    // content with the same key.
                    ScreenHost host = (ScreenHost) secondValue;
                    ScreenContent screen = (ScreenContent) thirdValue;
                    ActionHandler content = (ActionHandler) firstValue;
                    UiComposer composer = (UiComposer) arg1;
                    int dirty = (Integer) arg2;
                    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                        EffectKey key = host.effectKey;
                        // Each effect callback is rebuilt when the host instance changes and
                        // otherwise reused. The two are remembered in consecutive slots, so their
                        // order must stay the same on every pass.
                        boolean changed = composer.changedInstance(host);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new HostEffect(host, null, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonKit.effect((Function2) remembered, composer, key);
                        boolean changedAgain = composer.changedInstance(host);
                        Object rememberedSecond = composer.rememberedValue();
                        if (changedAgain || rememberedSecond == empty) {
                            // This HostEffect differs from the first only in its byte argument and
                            // uses its own remembered slot.
                            rememberedSecond = new HostEffect(host, null, (byte) 1);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        ButtonKit.effect((Function2) rememberedSecond, composer, key);
                        // Rendering happens after both effects are registered, with the same key
                        // and the captured content.
                        screen.render(key, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the kind-9 button callback: onClick in first, holder in second and text in third,
     * matching the casts in case 9.
     */
    public ComposeContentLambda(Callback2 onClick, LambdaHolder holder, String text) {
        this.kind = 9;
        this.first = onClick;
        this.second = holder;
        this.third = text;
    }

    /**
     * Builds the kind-3 callback with the slots case 3 expects; flags is not kept in any field.
     */
    public ComposeContentLambda(ActionTarget action, ContentState modifier, ActionTarget secondAction, int flags) {
        this.kind = 3;
        this.third = action;
        this.second = modifier;
        this.first = secondAction;
    }

    /**
     * Places value in second, callback in first and extra in third; the kind passed must expect a
     * Callback2 in first.
     */
    public ComposeContentLambda(Object value, Callback2 callback, Object extra, int flags, byte kind) {
        this.kind = kind;
        this.second = value;
        this.first = callback;
        this.third = extra;
    }

    /**
     * Places value in first, extra in second and callback in third. This slot order differs from
     * the other general constructors, so the kind passed must expect this layout.
     */
    public ComposeContentLambda(Object value, Object extra, Callback3 callback, int flags, byte kind) {
        this.kind = kind;
        this.first = value;
        this.second = extra;
        this.third = callback;
    }

    /**
     * Places value in second, extra in third and other in first; the next constructor stores the
     * same way and differs only by also taking an int flags.
     */
    public ComposeContentLambda(Object value, Object extra, Object other, byte kind) {
        this.kind = kind;
        this.second = value;
        this.third = extra;
        this.first = other;
    }

    public ComposeContentLambda(Object value, Object extra, Object other, int flags, byte kind) {
        this.kind = kind;
        this.second = value;
        this.third = extra;
        this.first = other;
    }
}
