package unnamed;

import java.util.List;

import online.lanvetro.ter.R;

/**
 * One class backs two composable lambdas, chosen by kind. The fields hold different types in each
 * kind, so every cast in invoke must match the constructor that set them. Kind 0 draws the policy
 * group form and kind 1 draws a dropdown text field with its menu.
 */
public final class PolicyGroupScreen implements TriFunction {
    public final byte kind;
    public final MutableValue groupName;
    public final List outbounds;
    public final Object typeState;
    public final Object subscriptionIds;
    public final Object subscriptionIdState;
    public final Object filterState;
    public final boolean testEnabled;
    public final Object testState;
    public final Object fallbackList;
    public final Object fallbackState;
    public final Object fallbackStateBoxed;


    /**
     * Kind 0 constructor. Each field holds the state its name suggests, and fallbackStateBoxed
     * holds a Boolean flag that is handed to the remarks field.
     */
    public PolicyGroupScreen(MutableValue mutableState, List list, MutableValue mutableState2, List list2, MutableValue mutableState3, MutableValue mutableState4, boolean z, MutableValue mutableState5, List list3, MutableValue mutableState6, MutableValue mutableState7) {
        this.kind = 0;
        this.groupName = mutableState;
        this.outbounds = list;
        this.typeState = mutableState2;
        this.subscriptionIds = list2;
        this.subscriptionIdState = mutableState3;
        this.filterState = mutableState4;
        this.testEnabled = z;
        this.testState = mutableState5;
        this.fallbackList = list3;
        this.fallbackState = mutableState6;
        this.fallbackStateBoxed = mutableState7;
    }

    /**
     * Kind 1 constructor. The field names do not describe what they hold here: groupName holds the
     * expanded Boolean, typeState the supporting text, filterState the value text, testState the
     * change callback and outbounds the menu options.
     */
    public PolicyGroupScreen(boolean z, String str, InteractionHandle interaction, String str2, Action1 function1, MutableValue mutableState, ScrollPosition scrollPosition, String str3, String str4, List list, SelectionHandle selectionHandle) {
        this.kind = 1;
        this.testEnabled = z;
        this.typeState = str;
        this.subscriptionIdState = interaction;
        this.filterState = str2;
        this.testState = function1;
        this.groupName = mutableState;
        this.fallbackState = scrollPosition;
        this.fallbackStateBoxed = str3;
        this.subscriptionIds = str4;
        this.outbounds = list;
        this.fallbackList = selectionHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Marker emptyMarker = Markers.EMPTY_MARKER;
        Object fallbackList = this.fallbackList;
        Object subscriptionIds = this.subscriptionIds;
        Object fallbackStateBoxed = this.fallbackStateBoxed;
        Object fallbackState = this.fallbackState;
        MutableValue groupName = this.groupName;
        Object testState = this.testState;
        Object filterState = this.filterState;
        Object subscriptionIdState = this.subscriptionIdState;
        Object typeState = this.typeState;
        boolean testEnabled = this.testEnabled;
        // Only 0 is tested explicitly. Any other kind takes the default branch, which casts the
        // fields the way the second constructor stored them.
        switch (kind) {
            case 0: {
                int unchanged = 2;
                MutableValue typeValue = (MutableValue) typeState;
                List subscriptionIdList = (List) subscriptionIds;
                MutableValue subscriptionIdValue = (MutableValue) subscriptionIdState;
                MutableValue filterValue = (MutableValue) filterState;
                MutableValue testValue = (MutableValue) testState;
                List fallbackOptions = (List) fallbackList;
                MutableValue fallbackValue = (MutableValue) fallbackState;
                ReadableValue remarksFlag = (MutableValue) fallbackStateBoxed;
                ReceiverHolder columnScope = (ReceiverHolder) obj;
                UiComposer composer = (UiComposer) obj2;
                int n = (Integer) obj3;
                columnScope.getClass();
                // When the caller left bits 1 and 2 unset, the scope's change state is worked out
                // here: 4 means it changed and 2 means it did not.
                if ((n & 6) == 0) {
                    n |= composer.changed(columnScope) ? 4 : unchanged;
                }
                // The masked pattern 18 means no input changed. The composer may then skip this
                // body and jump to the group end.
                if (composer.shouldRender(n & 1, (n & 0x13) != 18)) {
                    // The column fills and aligns within the scope, gets a shape and padding, and
                    // scrolls vertically. Its scroll state is remembered through the composer.
                    ContentState modifier = NodeUtils.withScroll(Renderer.padding(ComposeUtils2.withShape(Renderer.alignIn(Renderer.inScope(SizeModifiers.FILL, columnScope), columnScope), ComposeUtils2.DEFAULT_STYLE), 0.0F, 8.0F, 1), NodeUtils.rememberScroll(composer),
                            true);
                    LayoutPolicy policy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundHash);
                    LocalMap locals = composer.currentLocals();
                    ContentState nodeModifier = TerUiUtils.rememberModifier(composer, modifier);
                    SharedSpec.COMPANION.getClass();
                    // The node has to be started, and then created or reused, before the property
                    // updates below. The updates run in a fixed order: policy, locals, hash,
                    // syncHash, then modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeOwner.CONSTRUCTOR);
                    } else {
                        composer.reuseNode();
                    }
                    WaitHelper.update(Alignments.SET_POLICY, composer, policy);
                    WaitHelper.update(Alignments.SET_LOCALS, composer, locals);
                    Integer hash = hashCode;
                    WaitHelper.update(Alignments.SET_HASH, composer, hash);
                    WaitHelper.syncHash(composer);
                    WaitHelper.update(Alignments.SET_MODIFIER, composer, nodeModifier);
                    String remarksLabel = FlowBuilders.getString(R.string.server_lab_remarks, composer);
                    String remarks = (String) groupName.getValue();
                    boolean remarksChanged = composer.changed(groupName);
                    // Each setter is remembered. A new one is built only when its state object
                    // changes or the slot is still empty, so recompositions keep the same callback
                    // instance.
                    Object remarksSetter = composer.rememberedValue();
                    if (remarksChanged || remarksSetter == emptyMarker) {
                        remarksSetter = new StateUpdater(groupName, (byte) 18);
                        composer.updateRememberedValue(remarksSetter);
                    }
                    ComposeUtils.LabeledTextButton(remarksLabel, remarks, (Action1) remarksSetter, null, false, 0, null, 0, (Boolean) remarksFlag.getValue(), null, composer, 0, 760);
                    String typeLabel = FlowBuilders.getString(R.string.title_policy_group_type, composer);
                    String type = (String) typeValue.getValue();
                    boolean typeChanged = composer.changed(typeValue);
                    Object typeSetter = composer.rememberedValue();
                    if (typeChanged || typeSetter == emptyMarker) {
                        typeSetter = new StateUpdater(typeValue, (byte) 19);
                        composer.updateRememberedValue(typeSetter);
                    }
                    Action1 onTypeChange = (Action1) typeSetter;
                    // The type picker takes its options from outbounds. The subscription picker
                    // below uses subscriptionIdList instead.
                    ComposeUtils.ServerPicker(typeLabel, type, outbounds, onTypeChange, null, false, false, null, null, composer, 0, 496);
                    String subscriptionLabel = FlowBuilders.getString(R.string.title_policy_group_subscription_id, composer);
                    String subscriptionId = (String) subscriptionIdValue.getValue();
                    boolean subscriptionChanged = composer.changed(subscriptionIdValue);
                    Object subscriptionSetter = composer.rememberedValue();
                    if (subscriptionChanged || subscriptionSetter == emptyMarker) {
                        subscriptionSetter = new StateUpdater(subscriptionIdValue, (byte) 20);
                        composer.updateRememberedValue(subscriptionSetter);
                    }
                    ComposeUtils.ServerPicker(subscriptionLabel, subscriptionId, subscriptionIdList, (Action1) subscriptionSetter, null, false, false, null, null, composer, 0, 496);
                    String filterLabel = FlowBuilders.getString(R.string.title_policy_group_subscription_filter, composer);
                    String filter = (String) filterValue.getValue();
                    boolean filterChanged = composer.changed(filterValue);
                    Object filterSetter = composer.rememberedValue();
                    if (filterChanged || filterSetter == emptyMarker) {
                        filterSetter = new StateUpdater(filterValue, (byte) 21);
                        composer.updateRememberedValue(filterSetter);
                    }
                    ComposeUtils.LabeledTextButton(filterLabel, filter, (Action1) filterSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    // Every branch opens a group with its own key, and the empty else groups keep
                    // the group structure balanced whichever branch runs.
                    if (testEnabled) {
                        composer.startGroup(-2146552326);
                        String testLabel = FlowBuilders.getString(R.string.title_policy_group_test_outbounds, composer);
                        boolean testOn = (Boolean) testValue.getValue();
                        boolean testChanged = composer.changed(testValue);
                        Object testSetter = composer.rememberedValue();
                        if (testChanged || testSetter == emptyMarker) {
                            testSetter = new StateUpdater(testValue, (byte) 22);
                            composer.updateRememberedValue(testSetter);
                        }
                        FlowBuilders.switchRow(testLabel, null, testOn, (Action1) testSetter, null, false, composer, 0, 101);
                        // The fallback picker shows only while the test switch is on.
                        if ((Boolean) testValue.getValue()) {
                            composer.startGroup(-2146280084);
                            String fallbackLabel = FlowBuilders.getString(R.string.title_policy_group_fallback, composer);
                            String fallback = (String) fallbackValue.getValue();
                            boolean fallbackChanged = composer.changed(fallbackValue);
                            Object fallbackSetter = composer.rememberedValue();
                            if (fallbackChanged || fallbackSetter == emptyMarker) {
                                fallbackSetter = new StateUpdater(fallbackValue, (byte) 23);
                                composer.updateRememberedValue(fallbackSetter);
                            }
                            ComposeUtils.ServerPicker(fallbackLabel, fallback, fallbackOptions, (Action1) fallbackSetter, null, true, false, null, null, composer, 196608, 464);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startGroup(-2145926436);
                            composer.endGroup(false);
                        }
                        Renderer.spacer(null, composer, 0);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(-2145873860);
                        composer.endGroup(false);
                    }
                    // Closes the node opened by startNode.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String supportingText = (String) typeState;
                InteractionHandle interaction = (InteractionHandle) subscriptionIdState;
                String valueText = (String) filterState;
                Action1 onValueChange = (Action1) testState;
                ScrollPosition scrollPosition = (ScrollPosition) fallbackState;
                String labelText = (String) fallbackStateBoxed;
                String placeholderText = (String) subscriptionIds;
                SelectionHandle selectionHandle = (SelectionHandle) fallbackList;
                DropdownScope scope = (DropdownScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int n = (Integer) obj3;
                scope.getClass();
                // The change bits are filled in the same way as in kind 0. When bit 8 is set, the
                // scope is compared by instance rather than by equality.
                int flags = (n & 6) == 0 ? n | (((n & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2)
                        : n;
                if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
                    // The field is read-only whenever testEnabled is false.
                    boolean readOnly = !testEnabled;
                    ActionHandler supporting;
                    // Without supporting text the supporting slot stays null. A separately keyed
                    // empty group still keeps the structure balanced.
                    if (supportingText == null) {
                        composer.startGroup(-485867386);
                        composer.endGroup(false);
                        supporting = null;
                    }
                    else {
                        composer.startGroup(-485867385);
                        supporting = ComposeUtils2.rememberLambda(-279920474, new TextLambda(supportingText, (byte) 9), composer);
                        composer.endGroup(false);
                    }
                    // Both containers are transparent and the cursor uses primary. Selection
                    // handles are primary, and the selection background is primary at 40% alpha.
                    long transparent = Constraints.TRANSPARENT;
                    LocalKey colorsKey = LocalThemeKey.COLORS;
                    long primary = ((ThemeCompat) composer.readLocal(colorsKey)).primary;
                    long handleColor = ((ThemeCompat) composer.readLocal(colorsKey)).primary;
                    long selectionBackground = Constraints.withAlpha(0.4F, ((ThemeCompat) composer.readLocal(colorsKey)).primary);
                    FieldColors colors = AppLogger.fieldColors(0L, 0L, transparent, transparent, primary, new SelectionColors(handleColor, selectionBackground), 0L, 0L, composer, 2147482319);
                    String s6;
                    // This string marks the field as editable or not. The size callback, the
                    // expand handler and the semantics all receive it.
                    if (testEnabled) {
                        s6 = "PrimaryEditable";
                    }
                    else {
                        s6 = "PrimaryNotEditable";
                    }
                    LayoutAnchor anchor = scope.anchor;
                    EmptyContent empty = EmptyContent.INSTANCE;
                    ContentState anchored = ThrowableUtils.anchorTo(empty, anchor);
                    MutableValue sizeState = scope.sizeState;
                    SizeCallback sizeCallback = new SizeCallback(s6, sizeState, (byte) 0);
                    ContentState sized = anchored.then(new CallbackElement(sizeCallback));
                    boolean enabled = scope.enabled;
                    Action1 onExpandChange = scope.onExpandChange;
                    ExpandHandler expandHandler = new ExpandHandler(sizeState, s6, onExpandChange, enabled);
                    MutableValue anchorState = scope.anchorState;
                    String scopeLabel = scope.labelText;
                    String scopeHint = scope.hintText;
                    String scopeRole = scope.roleText;
                    InteractionHandle scopeInteraction = scope.interaction;
                    // The field anchors to the scope's menu anchor, reports its size, toggles
                    // expansion on press, carries semantics built from the scope's texts and fills
                    // the full width.
                    ContentState fieldModifier = SizeModifiers.fillMaxWidth(sized.then(SemanticsModifiers.semantics(Renderer.combine(InputModifiers.onPress(empty, expandHandler, new PressLambda(s6, expandHandler, (byte) 1)),
                            new ParallelRenderer_2(s6, expandHandler, enabled, anchorState)), false, new SemanticsLambda(s6, enabled, scopeLabel, scopeHint, scopeRole, expandHandler, scopeInteraction))), 1.0F);
                    // Both callbacks are rebuilt when the editable flag changes or when their
                    // target object changes.
                    boolean focusChanged = composer.changedBoolean(testEnabled) | composer.changed(interaction);
                    Object focusCallback = composer.rememberedValue();
                    if (focusChanged || focusCallback == emptyMarker) {
                        focusCallback = new EditableCallback(testEnabled, interaction, (byte) 2);
                        composer.updateRememberedValue(focusCallback);
                    }
                    ContentState actionModifier = ComposeUtils2.withAction(fieldModifier, (Action1) focusCallback);
                    boolean changeChanged = composer.changedBoolean(testEnabled) | composer.changed(onValueChange);
                    Object changeCallback = composer.rememberedValue();
                    if (changeChanged || changeCallback == emptyMarker) {
                        changeCallback = new EditableCallback(testEnabled, onValueChange, (byte) 1);
                        composer.updateRememberedValue(changeCallback);
                    }
                    ModifierLocalMap.textField(valueText, (Action1) changeCallback, actionModifier, true, readOnly, null, ComposeUtils2.rememberLambda(-1308268307, new TextLambda(labelText, (byte) 4), composer),
                            ComposeUtils2.rememberLambda(1181195694, new TextLambda(placeholderText, (byte) 5), composer),
                            ComposeUtils2.rememberLambda(1865156400, new StateLambda(groupName, (byte) 4), composer), null, supporting, false, null, null, null, false, 0,
                            0, null, colors, composer, 819462144, 0, 4189472);
                    // groupName holds the expanded flag here. Dismissing the menu goes through a
                    // ToggleLambda on that same state.
                    boolean expanded = (Boolean) groupName.getValue();
                    boolean expandedChanged = composer.changed(groupName);
                    Object dismissCallback = composer.rememberedValue();
                    if (expandedChanged || dismissCallback == emptyMarker) {
                        dismissCallback = new ToggleLambda(groupName, (byte) 23);
                        composer.updateRememberedValue(dismissCallback);
                    }
                    Callback2 onDismiss = (Callback2) dismissCallback;
                    ContentState menuModifier = ResultUtils.scrollWith(empty, scrollPosition);
                    long menuColor = ((ThemeCompat) composer.readLocal(colorsKey)).surfaceColor;
                    List options = outbounds;
                    // The menu items receive the options, the change callback, the expanded state
                    // and the selection handle. The scope's change bits are shifted into the next
                    // slot and ORed with 6.
                    scope.dropdownMenu(expanded, onDismiss, menuModifier, scrollPosition, false, null, menuColor, 0.0F,
                            ComposeUtils2.rememberLambda(-832314167, new MenuItemsLambda(options, onValueChange, groupName, selectionHandle), composer), composer, 0, 6 | flags << 3 & 0x70);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
