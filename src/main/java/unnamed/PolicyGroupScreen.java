/*
 * Two composer-driven UI bodies share one Function3 class, and the kind set by each constructor
 * decides which one invoke runs. Kind 0 lays out a scrolling column that edits a policy group: a
 * remarks text field, dropdowns for the group type and the subscription id, and a subscription
 * filter text field. When testing is enabled it adds a switch, and while that switch is on, a
 * fallback dropdown. Kind 1 draws a text field with optional supporting text, followed by a
 * dropdown menu whose open state lives in a boolean state. The fields mean different things for
 * each kind, so each branch casts them back to its own types.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

public final class PolicyGroupScreen implements Function3 {
    /**
     * Set to 0 for the policy-group form and 1 for the dropdown text field; invoke switches on it.
     */
    public final byte kind;
    /**
     * Kind 0: the remarks text state. Kind 1: the boolean state saying whether the menu is
     * expanded.
     */
    public final MutableState groupName;
    /**
     * Kind 0: the options of the type dropdown. Kind 1: the menu's options.
     */
    public final List outbounds;
    /**
     * Kind 0: the group type state. Kind 1: the supporting text, which may be null.
     */
    public final Object typeState;
    /**
     * Kind 0: the subscription id options. Kind 1: a string cast as placeholder text.
     */
    public final Object subscriptionIds;
    /**
     * Kind 0: the subscription id state. Kind 1: the interaction handle.
     */
    public final Object subscriptionIdState;
    /**
     * Kind 0: the filter text state. Kind 1: the value shown in the field.
     */
    public final Object filterState;
    /**
     * Kind 0: whether the test switch section is shown. Kind 1: whether the field is editable.
     */
    public final boolean testEnabled;
    /**
     * Kind 0: the test switch state. Kind 1: the callback that receives edits and menu choices.
     */
    public final Object testState;
    /**
     * Kind 0: the fallback dropdown options. Kind 1: the selection handle passed to the menu
     * items.
     */
    public final Object fallbackList;
    /**
     * Kind 0: the fallback value state. Kind 1: the scroll position handed to the dropdown menu.
     */
    public final Object fallbackState;
    /**
     * Kind 0: a boolean state passed to the remarks field. Kind 1: the field's label text.
     */
    public final Object fallbackStateBoxed;


    /**
     * Builds the kind 0 form. The argument order differs from the field order: for example,
     * mutableState2 becomes the type state, while list supplies the type options.
     */
    public PolicyGroupScreen(MutableState mutableState, List list, MutableState mutableState2, List list2, MutableState mutableState3, MutableState mutableState4, boolean z, MutableState mutableState5, List list3, MutableState mutableState6, MutableState mutableState7) {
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
     * Builds the kind 1 dropdown field. Its arguments are stored in the fields as mapped in the
     * comment above each field.
     */
    public PolicyGroupScreen(boolean z, String str, InteractionHandle interaction, String str2, Action1 function1, MutableState mutableState, ScrollPosition scrollPosition, String str3, String str4, List list, SelectionHandle selectionHandle) {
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

    /**
     * Takes the scope, the composer and an Integer of change flags. Each branch first records in
     * bits 1 and 2 (mask 6) whether the scope changed, using 4 for changed and 2 for unchanged,
     * but only when the caller left those bits at zero. It then either draws its body or calls
     * skipToGroupEnd, according to shouldExecute. Both branches always return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyValue emptyMarker = Markers.EMPTY_MARKER;
        Object fallbackList = this.fallbackList;
        Object subscriptionIds = this.subscriptionIds;
        Object fallbackStateBoxed = this.fallbackStateBoxed;
        Object fallbackState = this.fallbackState;
        MutableState groupName = this.groupName;
        Object testState = this.testState;
        Object filterState = this.filterState;
        Object subscriptionIdState = this.subscriptionIdState;
        Object typeState = this.typeState;
        boolean testEnabled = this.testEnabled;
        switch (kind) {
            case 0: {
                int unchanged = 2;
                MutableState typeValue = (MutableState) typeState;
                List subscriptionIdList = (List) subscriptionIds;
                MutableState subscriptionIdValue = (MutableState) subscriptionIdState;
                MutableState filterValue = (MutableState) filterState;
                MutableState testValue = (MutableState) testState;
                List fallbackOptions = (List) fallbackList;
                MutableState fallbackValue = (MutableState) fallbackState;
                MutableState remarksFlag = (MutableState) fallbackStateBoxed;
                Object columnScope = obj;
                UiComposer composer = (UiComposer) obj2;
                int n = (Integer) obj3;
                // A zero in mask 6 means the caller sent no change information for the scope, so
                // composer.changed supplies it. For example, n = 0 with an unchanged scope becomes
                // 2.
                if ((n & 6) == 0) {
                    n |= composer.changed(columnScope) ? 4 : unchanged;
                }
                // shouldExecute gets false in its second argument only when the masked flags equal
                // 18. For example, n = 18 gives false and lets the composer skip the body, while n
                // = 2 or n = 20 gives true.
                if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {
                    // The column fills the available size, is padded, and scrolls vertically with
                    // a scroll state remembered across recompositions.
                    ContentState modifier = ModifierOps.verticalScroll(Paddings.paddingHV(Sizing.fillMaxSize, 0.0F, 8.0F, 1), ModifierOps.rememberScrollState(composer),
                            true);
                    // Children stack from the top and align to the start edge.
                    ColumnPolicy policy = Columns.columnPolicy(Arrange.TOP, Alignments.start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash());
                    ValueMap locals = composer.currentLocals();
                    ContentState nodeModifier = TerUiUtils.materialize(composer, modifier);
                    ComposeNodes.companion.getClass();
                    // Opens the column's layout node. A new node is created while inserting;
                    // otherwise the existing one is reused. endGroup(true) at the end of this
                    // branch closes it, so every group opened in between must also be closed.
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // Sets the measure policy, the composition locals and the compound key hash on
                    // the node, then its modifier.
                    Appliers.set(Alignments.setMeasurePolicy, composer, policy);
                    Appliers.set(Alignments.setLocals, composer, locals);
                    Integer hash = hashCode;
                    Appliers.set(Alignments.setCompositeHash, composer, hash);
                    Appliers.updateNode(composer);
                    Appliers.set(Alignments.setModifier, composer, nodeModifier);
                    // Each input below follows the same pattern. It reads the label resource and
                    // the current value, then reuses the remembered setter unless the state object
                    // changed or nothing has been remembered yet (the empty marker). This keeps
                    // the same callback across recompositions.
                    String remarksLabel = ResourceText.stringResource(R.string.server_lab_remarks, composer);
                    String remarks = (String) groupName.getValue();
                    boolean remarksChanged = composer.changed(groupName);
                    Object remarksSetter = composer.rememberedValue();
                    if (remarksChanged || remarksSetter == emptyMarker) {
                        remarksSetter = new StateUpdater(groupName, (byte) 18);
                        composer.updateRememberedValue(remarksSetter);
                    }
                    // Unlike the filter field, which passes a fixed false in the same position,
                    // the remarks field takes that argument from the boolean state.
                    ComposeUtils.textField(remarksLabel, remarks, (Action1) remarksSetter, null, false, 0, null, 0, (Boolean) remarksFlag.getValue(), null, composer, 0, 760);
                    String typeLabel = ResourceText.stringResource(R.string.title_policy_group_type, composer);
                    String type = (String) typeValue.getValue();
                    boolean typeChanged = composer.changed(typeValue);
                    Object typeSetter = composer.rememberedValue();
                    if (typeChanged || typeSetter == emptyMarker) {
                        typeSetter = new StateUpdater(typeValue, (byte) 19);
                        composer.updateRememberedValue(typeSetter);
                    }
                    Action1 onTypeChange = (Action1) typeSetter;
                    // The type dropdown offers the outbounds list as its choices.
                    ComposeUtils.dropdown(typeLabel, type, outbounds, onTypeChange, null, false, false, null, null, composer, 0, 496);
                    String subscriptionLabel = ResourceText.stringResource(R.string.title_policy_group_subscription_id, composer);
                    String subscriptionId = (String) subscriptionIdValue.getValue();
                    boolean subscriptionChanged = composer.changed(subscriptionIdValue);
                    Object subscriptionSetter = composer.rememberedValue();
                    if (subscriptionChanged || subscriptionSetter == emptyMarker) {
                        subscriptionSetter = new StateUpdater(subscriptionIdValue, (byte) 20);
                        composer.updateRememberedValue(subscriptionSetter);
                    }
                    ComposeUtils.dropdown(subscriptionLabel, subscriptionId, subscriptionIdList, (Action1) subscriptionSetter, null, false, false, null, null, composer, 0, 496);
                    String filterLabel = ResourceText.stringResource(R.string.title_policy_group_subscription_filter, composer);
                    String filter = (String) filterValue.getValue();
                    boolean filterChanged = composer.changed(filterValue);
                    Object filterSetter = composer.rememberedValue();
                    if (filterChanged || filterSetter == emptyMarker) {
                        filterSetter = new StateUpdater(filterValue, (byte) 21);
                        composer.updateRememberedValue(filterSetter);
                    }
                    ComposeUtils.textField(filterLabel, filter, (Action1) filterSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    // Both sides of this test open a replace group with their own key, and the
                    // disabled side leaves it empty. The composer therefore sees a separate group
                    // for each case.
                    if (testEnabled) {
                        composer.startReplaceGroup(-2146552326);
                        String testLabel = ResourceText.stringResource(R.string.title_policy_group_test_outbounds, composer);
                        boolean testOn = (Boolean) testValue.getValue();
                        boolean testChanged = composer.changed(testValue);
                        Object testSetter = composer.rememberedValue();
                        if (testChanged || testSetter == emptyMarker) {
                            testSetter = new StateUpdater(testValue, (byte) 22);
                            composer.updateRememberedValue(testSetter);
                        }
                        ComposeUtils.labeledSwitch(testLabel, null, testOn, (Action1) testSetter, null, false, composer, 0, 101);
                        // Reads the switch state again after drawing the switch, and shows the
                        // fallback dropdown only while it is true. The off case opens an empty
                        // group with its own key.
                        if ((Boolean) testValue.getValue()) {
                            composer.startReplaceGroup(-2146280084);
                            String fallbackLabel = ResourceText.stringResource(R.string.title_policy_group_fallback, composer);
                            String fallback = (String) fallbackValue.getValue();
                            boolean fallbackChanged = composer.changed(fallbackValue);
                            Object fallbackSetter = composer.rememberedValue();
                            if (fallbackChanged || fallbackSetter == emptyMarker) {
                                fallbackSetter = new StateUpdater(fallbackValue, (byte) 23);
                                composer.updateRememberedValue(fallbackSetter);
                            }
                            ComposeUtils.dropdown(fallbackLabel, fallback, fallbackOptions, (Action1) fallbackSetter, null, true, false, null, null, composer, 196608, 464);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startReplaceGroup(-2145926436);
                            composer.endGroup(false);
                        }
                        // Adds a spacer after the test section, inside its group.
                        Spacers.spacer(composer, null);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-2145873860);
                        composer.endGroup(false);
                    }
                    // Closes the column's layout node opened above.
                    composer.endGroup(true);
                }
                else {
                    // Skipping keeps the slots of the previous composition in place.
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
                Object scope = obj;
                UiComposer composer = (UiComposer) obj2;
                int n = (Integer) obj3;
                // Throws NullPointerException for a null scope.
                scope.getClass();
                // Folds in the scope's change state the same way as kind 0, except that when bit 8
                // is set it compares the instance rather than calling changed.
                int flags = (n & 6) == 0 ? n | (((n & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2)
                        : n;
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The field is read-only whenever testEnabled is false.
                    boolean readOnly = !testEnabled;
                    ActionHandler supporting;
                    // A null supporting text produces no slot. Otherwise a remembered lambda shows
                    // it. Each case uses its own group key so that they stay apart.
                    if (supportingText == null) {
                        composer.startReplaceGroup(-485867386);
                        composer.endGroup(false);
                        supporting = null;
                    }
                    else {
                        composer.startReplaceGroup(-485867385);
                        supporting = unnamed.BuildersKt.rememberLambda(-279920474, new TextLambda(supportingText, (byte) 9), composer);
                        composer.endGroup(false);
                    }
                    // The renderer's colours, menu anchoring, size report, press handling and semantics are
                    // left out on the plain views: the field shows the value (its label the label text) and
                    // passes edits on while it is editable.
                    ComposeUtils.textField(labelText, valueText, onValueChange, null, readOnly, 0, null, 0, false, null, composer, 0, 1016);
                    // The supporting text, when there is one, shows under the field.
                    composer.startReplaceGroup(supporting == null ? 0 : 1);
                    // Draws the supporting text inside its group, using 0 as its change flags.
                    if (supporting != null) {
                        supporting.invoke(composer, 0);
                    }
                    composer.endGroup(false);
                    // The expanded flag comes from the groupName state. The dismiss action is
                    // remembered and is rebuilt only when that state object changes.
                    boolean expanded = (Boolean) groupName.getValue();
                    boolean expandedChanged = composer.changed(groupName);
                    Object dismissCallback = composer.rememberedValue();
                    if (expandedChanged || dismissCallback == emptyMarker) {
                        dismissCallback = new DismissAction(groupName, (byte) 23);
                        composer.updateRememberedValue(dismissCallback);
                    }
                    // The dismiss callback is built with this same boolean state.
                    Action0 onDismiss = (Action0) dismissCallback;
                    List options = outbounds;
                    // The menu receives the expanded flag, the dismiss action, the scroll
                    // position, and a remembered item lambda built from the options, the value
                    // callback, the expanded state and the selection handle. Its flags take the
                    // scope bits shifted left by 3 within mask 0x70, combined with 6. For example,
                    // flags = 4 gives 32, then 38.
                    PlainViews.dropdownMenu(expanded, onDismiss, null, 0L, scrollPosition, null, null, 0L, 0.0F,
                            unnamed.BuildersKt.rememberLambda(-832314167, new MenuItemsLambda(options, onValueChange, groupName, selectionHandle), composer), composer, 0, 6 | flags << 3 & 0x70);
                }
                else {
                    // Leaves the previous composition of this field as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
