/*
 * Draws the edit screen for one routing rule as a composable body that takes padding, a composer
 * and change flags. It lays out a padded, vertically scrolling column of rows for remarks, the
 * locked switch, a tip, domain, IP, process, port, protocol, network and outbound tag, followed by
 * a spacer and trailing content. When showDeleteDialog is true, it also draws a delete
 * confirmation dialog. Each editable row reads its MutableFlag for display and writes back through
 * a cached StateSetter. The state objects passed in are therefore both the source and the sink of
 * the form values.
 */
package unnamed;

import android.content.Context;

import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.List;

import online.lanvetro.ter.R;

public final class RoutingRuleScreen implements TripleFunction {
    /**
     * Scroll state shared by verticalScroll and attachScroll, so both act on the same position.
     */
    public final ScrollController style;
    public final RulesetItem ruleset;
    public final Action onDismiss;
    public final MutableFlag showDeleteDialog;
    public final MutableFlag remarksState;
    public final MutableFlag lockedState;
    public final MutableFlag domainState;
    public final MutableFlag ipState;
    public final MutableFlag processState;
    /**
     * When true, the process row receives true in its fifth argument and a picker button is drawn
     * below that row.
     */
    public final boolean showProcessHint;
    public final ResultLauncher processPicker;
    public final Context context;
    public final String processName;
    public final MutableFlag portState;
    public final MutableFlag protocolState;
    /**
     * Shown as the current network selection; picks are written to networkState, not to this
     * string.
     */
    public final String networkValue;
    public final MutableFlag networkState;
    public final List outboundTags;
    public final MutableFlag outboundTagState;
    /**
     * Gates the remarks row; its value is read on each run of invoke.
     */
    public final MutableFlag remarksEnabled;

    public RoutingRuleScreen(
        ScrollController style,
        RulesetItem ruleset,
        Action onDismiss,
        MutableFlag showDeleteDialog,
        MutableFlag remarksState,
        MutableFlag lockedState,
        MutableFlag domainState,
        MutableFlag ipState,
        MutableFlag processState,
        boolean showProcessHint,
        ResultLauncher processPicker,
        Context context,
        String processName,
        MutableFlag portState,
        MutableFlag protocolState,
        String networkValue,
        MutableFlag networkState,
        List outboundTags,
        MutableFlag outboundTagState,
        MutableFlag remarksEnabled
    ) {
        this.style = style;
        this.ruleset = ruleset;
        this.onDismiss = onDismiss;
        this.showDeleteDialog = showDeleteDialog;
        this.remarksState = remarksState;
        this.lockedState = lockedState;
        this.domainState = domainState;
        this.ipState = ipState;
        this.processState = processState;
        this.showProcessHint = showProcessHint;
        this.processPicker = processPicker;
        this.context = context;
        this.processName = processName;
        this.portState = portState;
        this.protocolState = protocolState;
        this.networkValue = networkValue;
        this.networkState = networkState;
        this.outboundTags = outboundTags;
        this.outboundTagState = outboundTagState;
        this.remarksEnabled = remarksEnabled;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
        // obj0 is the padding, obj1 the composer and obj2 the incoming change flags.
        PaddingSpec value = (PaddingSpec) obj0;
        Arg arg = (Arg) obj1;
        int integer = (Integer) obj2;
        // When neither bit of 0x6 is set, the flags record whether the padding changed: 4 if
        // arg.changed(value) is true, otherwise 2; e.g. flags 0 with new padding become 4.
        if ((integer & 0x6) == 0) {
            integer |= arg.changed(value) ? 4 : 2;
        }
        // Whether the body runs is decided by shouldExecute, given bit 0x1 and whether the 0x13
        // bits differ from 0x12; e.g. flags 0x12 pass false as the second argument. A skipped body
        // ends at skipToGroupEnd.
        if (arg.shouldExecute(integer & 0x1, (integer & 0x13) != 0x12)) {
            // The column modifier starts from fillMaxSize, applies the incoming padding through
            // paddingFrom and consumePadding, then adds the default element.
            ModifierChain padded = ComposeHelpers.withElement(
                MenuItems.consumePadding(MenuItems.paddingFrom(SizeModifiers.fillMaxSize, value), value),
                ComposeHelpers.defaultElement
            );
            // Vertical scrolling and the scroll attachment both use style, so they track one
            // scroll position; paddingDefaults then wraps the result with 0.0F and 8.0F.
            ModifierChain scrolled = MenuItems.paddingDefaults(
                ResultUtils.attachScroll(NodeUtils.verticalScroll(padded, style, true), style),
                0.0F,
                8.0F,
                1
            );
            LayoutPolicy modifier1 = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, arg, 0);
            // Long.hashCode folds the 64-bit key to an int by XOR of its high and low halves; e.g.
            // 0x100000001 becomes 0.
            int modifier2 = Long.hashCode(arg.keyHash);
            LocalValueMap share = arg.localMap();
            ModifierChain modifier3 = Converter.rememberModifier(arg, scrolled);
            // startNode opens the column node; the matching endGroup(true) comes after the
            // trailing content, so the rows emitted in between belong to it.
            arg.startNode();
            // A new node is created only while inserting; later passes reuse the existing one.
            if (arg.inserting) {
                arg.createNode(NodeOwner.nodeFactory);
            } else {
                arg.useNode();
            }
            // Layout policy, local map and key hash are set before commit, and the modifier after
            // it.
            NodeUpdates.set(Alignments.setLayoutPolicy, arg, modifier1);
            NodeUpdates.set(Alignments.setLocalMap, arg, share);
            Integer keyHash = modifier2;
            NodeUpdates.set(Alignments.setKeyHash, arg, keyHash);
            NodeUpdates.commit(arg);
            NodeUpdates.set(Alignments.setModifier, arg, modifier3);
            String label = FlowBuilders.stringResource(R.string.sub_setting_remarks, arg);
            String message = (String) remarksState.getValue();
            boolean wasChanged = arg.changed(remarksState);
            Object merged = arg.rememberedValue();
            EmptyMarker empty = SlotValues.empty;
            // The remarks setter is cached and rebuilt only when remarksState itself changes or
            // the slot still holds the empty marker; the same pattern guards every setter below.
            if (wasChanged || merged == empty) {
                merged = new StateSetter(remarksState, (byte) 6);
                arg.updateRememberedValue(merged);
            }
            // The ninth argument is remarksEnabled's value here and false on the other text rows.
            ComposeUtils.LabeledTextButton(
                label,
                message,
                (ActionTarget) merged,
                null,
                false,
                0,
                null,
                0,
                (Boolean) remarksEnabled.getValue(),
                null,
                arg,
                0,
                0x2f8
            );
            String lockedLabel = FlowBuilders.stringResource(R.string.routing_settings_locked, arg);
            boolean show2 = (Boolean) lockedState.getValue();
            boolean changed2 = arg.changed(lockedState);
            Object old2 = arg.rememberedValue();
            if (changed2 || old2 == empty) {
                old2 = new StateSetter(lockedState, (byte) 8);
                arg.updateRememberedValue(old2);
            }
            // The locked switch shows lockedState's boolean and toggles it through its cached
            // setter.
            FlowBuilders.switchItem(lockedLabel, null, show2, (ActionTarget) old2, null, false, arg, 0, 0x65);
            String tips = FlowBuilders.stringResource(R.string.routing_settings_tips, arg);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            // The tip text is padded by paddingSymmetric with 16.0F and 8.0F and drawn in the type
            // scale's label style with the palette's muted color.
            ModifierChain tipsModifier = MenuItems.paddingSymmetric(emptyModifier, 16.0F, 8.0F);
            TextStyleSpec tipsStyle = ((TypeScale) arg.current(TypeScaleLocal.key)).labelStyle;
            TextViews.text(
                tips,
                tipsModifier,
                ((ColorPalette) arg.current(ColorPaletteLocal.key)).mutedColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                tipsStyle,
                arg,
                48,
                0,
                131064
            );
            String domainLabel = FlowBuilders.stringResource(R.string.routing_settings_domain, arg);
            // The domain, IP and process rows share the comma tip string, and each row fetches it
            // separately.
            String domainTip = FlowBuilders.stringResource(R.string.routing_settings_comma_tip, arg);
            String domain = (String) domainState.getValue();
            boolean domainChanged = arg.changed(domainState);
            Object domainSetter = arg.rememberedValue();
            if (domainChanged || domainSetter == empty) {
                domainSetter = new StateSetter(domainState, (byte) 9);
                arg.updateRememberedValue(domainSetter);
            }
            ComposeUtils.LabeledTextButton(
                domainLabel,
                domain,
                (ActionTarget) domainSetter,
                null,
                false,
                0,
                domainTip,
                0,
                false,
                null,
                arg,
                0,
                0x3b8
            );
            String ipLabel = FlowBuilders.stringResource(R.string.routing_settings_ip, arg);
            String ipTip = FlowBuilders.stringResource(R.string.routing_settings_comma_tip, arg);
            String ip = (String) ipState.getValue();
            boolean ipChanged = arg.changed(ipState);
            Object ipSetter = arg.rememberedValue();
            if (ipChanged || ipSetter == empty) {
                ipSetter = new StateSetter(ipState, (byte) 10);
                arg.updateRememberedValue(ipSetter);
            }
            ComposeUtils.LabeledTextButton(
                ipLabel,
                ip,
                (ActionTarget) ipSetter,
                null,
                false,
                0,
                ipTip,
                0,
                false,
                null,
                arg,
                0,
                0x3b8
            );
            String processLabel = FlowBuilders.stringResource(R.string.routing_settings_process, arg);
            String processTip = FlowBuilders.stringResource(R.string.routing_settings_comma_tip, arg);
            String process = (String) processState.getValue();
            boolean processChanged = arg.changed(processState);
            Object processSetter = arg.rememberedValue();
            if (processChanged || processSetter == empty) {
                processSetter = new StateSetter(processState, (byte) 11);
                arg.updateRememberedValue(processSetter);
            }
            // The fifth argument carries showProcessHint, and the flag mask 0x3a8 differs from the
            // 0x3b8 used by the domain and IP rows.
            ComposeUtils.LabeledTextButton(
                processLabel,
                process,
                (ActionTarget) processSetter,
                null,
                showProcessHint,
                0,
                processTip,
                0,
                false,
                null,
                arg,
                0,
                0x3a8
            );
            // Both branches open a replace group with their own key and close it, so the group
            // structure keeps the same depth whichever branch runs.
            if (showProcessHint) {
                arg.startReplaceGroup(-1224862861);
                boolean localAction = arg.changed(processState);
                // Non-short-circuit | keeps every changed and changedInstance call running on each
                // pass; the launcher callback is rebuilt when the process state, picker, context
                // or process name differ.
                boolean stateChanged = localAction | arg.changedInstance(processPicker);
                boolean contextChanged = stateChanged | arg.changedInstance(context);
                boolean stateChanged0 = contextChanged | arg.changed(processName);
                Object v0 = arg.rememberedValue();
                if (stateChanged0 || v0 == empty) {
                    LauncherCallback listener = new LauncherCallback(processPicker, context, processName, processState, (byte) 9);
                    arg.updateRememberedValue(listener);
                    v0 = listener;
                }
                // The button's label content is a remembered lambda over TextContent built from
                // processName.
                Buttons.textButton(
                    (Action) v0,
                    MenuItems.paddingEdges(emptyModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14),
                    false,
                    null,
                    null,
                    null,
                    ComposeHelpers.rememberLambda(1520927442, new TextContent(processName, (byte) 3), arg),
                    arg,
                    805306416,
                    508
                );
                arg.endGroup(false);
            } else {
                arg.startReplaceGroup(-1223858616);
                arg.endGroup(false);
            }
            String portLabel = FlowBuilders.stringResource(R.string.routing_settings_port, arg);
            String port = (String) portState.getValue();
            boolean v11 = arg.changed(portState);
            Object v12 = arg.rememberedValue();
            if (v11 || v12 == empty) {
                v12 = new StateSetter(portState, (byte) 12);
                arg.updateRememberedValue(v12);
            }
            // The port row has no tip string, so null is passed where other rows give one.
            ComposeUtils.LabeledTextButton(portLabel, port, (ActionTarget) v12, null, false, 0, null, 0, false, null, arg, 0, 0x3f8);
            String protocolLabel = FlowBuilders.stringResource(R.string.routing_settings_protocol, arg);
            String protocolTip = FlowBuilders.stringResource(R.string.routing_settings_protocol_tip, arg);
            String protocol = (String) protocolState.getValue();
            boolean v13 = arg.changed(protocolState);
            Object v14 = arg.rememberedValue();
            if (v13 || v14 == empty) {
                v14 = new StateSetter(protocolState, (byte) 13);
                arg.updateRememberedValue(v14);
            }
            ComposeUtils.LabeledTextButton(protocolLabel, protocol, (ActionTarget) v14, null, false, 0, protocolTip, 0, false, null, arg, 0, 0x3b8);
            String networkLabel = FlowBuilders.stringResource(R.string.routing_settings_network, arg);
            // Network choices come from the fixed RoutingOptions.networks list rather than from a
            // constructor argument.
            List networks = RoutingOptions.networks;
            boolean v18 = arg.changed(networkState);
            Object v20 = arg.rememberedValue();
            if (v18 || v20 == empty) {
                v20 = new StateSetter(networkState, (byte) 14);
                arg.updateRememberedValue(v20);
            }
            ActionTarget networkSetter = (ActionTarget) v20;
            // The array is filled after the network picker, just before formatting, and holds the
            // remarks label as the single format argument of the outbound tag hint.
            Object[] hintArgs = new Object[1];
            ComposeUtils.ServerPicker(networkLabel, networkValue, networks, networkSetter, null, false, false, null, null, arg, 0, 0x1f0);
            String outboundLabel = FlowBuilders.stringResource(R.string.routing_settings_outbound_tag, arg);
            hintArgs[0] = FlowBuilders.stringResource(R.string.server_lab_remarks, arg);
            String outboundHint = FlowBuilders.formattedStringResource(R.string.routing_settings_outbound_tag_hint, hintArgs, arg);
            String outboundTag = (String) outboundTagState.getValue();
            boolean tagChanged = arg.changed(outboundTagState);
            Object localVar30 = arg.rememberedValue();
            if (tagChanged || localVar30 == empty) {
                localVar30 = new StateSetter(outboundTagState, (byte) 7);
                arg.updateRememberedValue(localVar30);
            }
            // Unlike the network picker, this one passes true in its sixth argument, the hint text
            // and flags 0x30000.
            ComposeUtils.ServerPicker(outboundLabel, outboundTag, outboundTags, (ActionTarget) localVar30, null, true, false, outboundHint, null, arg, 0x30000, 0x150);
            Spacers.spacer(arg, SizeModifiers.height(emptyModifier, 36.0F));
            // remarks stays null unless the dialog branch reads it from ruleset.
            String remarks = null;
            MenuItems.trailingContent(null, arg, 0);
            // Closes the column node opened by startNode.
            arg.endGroup(true);

            // The dialog is drawn only while showDeleteDialog is true; the else branch opens and
            // closes an empty group of its own.
            if ((Boolean) showDeleteDialog.getValue()) {
                arg.startReplaceGroup(-38723115);

                String str3 = FlowBuilders.stringResource(R.string.confirm_delete_routing_rule, arg);
                if (ruleset != null) {
                    remarks = ruleset.getRemarks();
                }
                // A null ruleset or null remarks yields an empty string, so the dialog always gets
                // text.
                String str6 = remarks == null ? "" : remarks;
                boolean dialogChanged = arg.changed(showDeleteDialog);
                Object localObjReset = arg.rememberedValue();
                if (dialogChanged || localObjReset == empty) {
                    // A StateCallback on showDeleteDialog is cached the same way as the setters
                    // and passed to the dialog together with onDismiss.
                    localObjReset = new StateCallback(showDeleteDialog, (byte) 15);
                    arg.updateRememberedValue(localObjReset);
                }
                Closer.confirmDialog(str3, onDismiss, (Action) localObjReset, str6, arg, 0, 0);
                arg.endGroup(false);
            } else {
                arg.startReplaceGroup(-38458530);
                arg.endGroup(false);
            }
        } else {
            arg.skipToGroupEnd();
        }
        // The unit value is returned on both the drawn and skipped paths.
        return UnitValue.instance;
    }
}
