/*
 * Renders the routing-rule editor as a Compose body inside a BoxScope. It builds a scrollable,
 * padded column with fields for remarks, the locked switch, domain, ip, process, port, protocol,
 * network and outbound tag, and may follow it with a delete confirmation dialog. Every editable
 * value lives in a MutableState supplied by the caller. Each field reads its holder and
 * writes back through a remembered ValueSetter, so edits land directly in the caller's state.
 * invoke must run under a Composer, and its node and group calls have to stay balanced.
 */
package unnamed;

import android.content.Context;

import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

/**
 * Implements Function3 so the runtime can call it with the box scope, the composer and the
 * changed-flags integer. Every input is a final field captured at construction.
 */
public final class RoutingSettingsContent implements Function3 {
    /**
     * Passed to both Equality.attach and Filters.scrollable when the column modifier is built.
     */
    public final MutableState navigator;
    public final RulesetItem ruleset;
    public final LauncherCallback optionsProvider;
    public final Context context;
    public final String title;
    /**
     * Shown as the network dropdown's current selection. The dropdown's writes go to the network
     * holder, so the text it displays comes only from this constructor value.
     */
    public final String networkValue;
    /**
     * Choices offered in the outbound-tag dropdown; the chosen value is written into outboundTag.
     */
    public final List outboundTags;
    /**
     * Decides whether the options button under the process field is emitted. It is also passed as
     * a flag to the process text field.
     */
    public final boolean proxyEnabled;
    /**
     * Handed to the delete confirmation dialog as one of its callbacks; invoke never calls it
     * directly.
     */
    public final Action0 onDismiss;
    /**
     * The dialog is emitted only while this holds true. It is shared between the caller and the
     * remembered ConfirmAction.
     */
    public final MutableState showDeleteDialog;
    /**
     * Each of these holders is read for its field's current value and written through a
     * ValueSetter built over that same holder.
     */
    public final MutableState remarks;
    public final MutableState locked;
    public final MutableState domain;
    public final MutableState ip;
    public final MutableState process;
    public final MutableState port;
    public final MutableState protocol;
    public final MutableState network;
    public final MutableState outboundTag;
    /**
     * Read as a Boolean and passed to the remarks text field. Unboxing throws if the holder
     * contains null.
     */
    public final MutableState sniffingEnabled;

    /**
     * Stores every argument unchanged; the effectiveLockedState argument becomes the locked field
     * that drives the locked switch.
     */
    public RoutingSettingsContent(MutableState navigator, RulesetItem ruleset, Action0 onDismiss, MutableState showDeleteDialog, MutableState remarks, MutableState effectiveLockedState, MutableState domain, MutableState ip, MutableState process, boolean proxyEnabled, LauncherCallback optionsProvider, Context context, String title, MutableState port, MutableState protocol, String networkValue, MutableState network, List outboundTags, MutableState outboundTag, MutableState sniffingEnabled) {
        this.navigator = navigator;
        this.ruleset = ruleset;
        this.onDismiss = onDismiss;
        this.showDeleteDialog = showDeleteDialog;
        this.remarks = remarks;
        this.locked = effectiveLockedState;
        this.domain = domain;
        this.ip = ip;
        this.process = process;
        this.proxyEnabled = proxyEnabled;
        this.optionsProvider = optionsProvider;
        this.context = context;
        this.title = title;
        this.port = port;
        this.protocol = protocol;
        this.networkValue = networkValue;
        this.network = network;
        this.outboundTags = outboundTags;
        this.outboundTag = outboundTag;
        this.sniffingEnabled = sniffingEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object boxScope = obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // getClass() dereferences boxScope, so a null scope fails here with a NullPointerException
        // before anything is emitted.
        boxScope.getClass();
        // When the caller left the scope's changed bits unset, asks the composer whether boxScope
        // changed and folds the answer into intValue for the skip test below.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // Skip the content when nothing it reads has changed.
        if (composer.shouldExecute(1 & intValue, (intValue & 19) != 18)) {
            // Fills and aligns the column within the box and applies the default decoration.
            // Scrolling and padding then wrap this modifier.
            ContentState base = ModifierOps.insetsPadding(Paddings.padding(Sizing.fillMaxSize, boxScope), null);
            MutableState navigator = this.navigator;
            ContentState padded = Paddings.paddingHV(ModifierOps.imeScroll(ModifierOps.verticalScroll(base, navigator, true), navigator), 0.0f, 8.0f, 1);
            // Children stack from the top and align to the start edge.
            ColumnPolicy policy = Columns.columnPolicy(Arrange.TOP, Alignments.start, composer, 0);
            // The key hash, composition locals and materialized modifier are all prepared before
            // startNode, because Updater.set writes them into the node created or reused below.
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap compositeKey = composer.currentLocals();
            ContentState materialized = TerUiUtils.materialize(composer, padded);
            // Emit the column node, then set its policy, locals, key hash and modifier.
            composer.startReusableNode();
            // On first composition a fresh node is built from ComposeNodes.factory; on
            // recomposition the existing node is reused.
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, policy);
            Appliers.set(Alignments.setLocals, composer, compositeKey);
            Appliers.set(Alignments.setCompositeHash, composer, Integer.valueOf(hashCode));
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, materialized);

            String remarksLabel = ResourceText.stringResource(R.string.sub_setting_remarks, composer);
            MutableState remarksState = this.remarks;
            String str = (String) remarksState.getValue();
            boolean changed = composer.changed(remarksState);
            // Remember pattern used for every field. The ValueSetter is rebuilt only when the
            // holder instance changed or the slot is still Empty, so recompositions keep the same
            // callback object.
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (changed || rememberedValue == empty) {
                rememberedValue = new ValueSetter(remarksState, (byte) 6);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeUtils.textField(remarksLabel, str, (Action1) rememberedValue, null, false, 0, null, 0, (Boolean) sniffingEnabled.getValue(), null, composer, 0, 760);

            String lockedLabel = ResourceText.stringResource(R.string.routing_settings_locked, composer);
            MutableState lockedState = this.locked;
            // Unboxing throws if the locked holder contains null, so it must be seeded with a
            // Boolean.
            boolean booleanValue = (Boolean) lockedState.getValue();
            boolean lockedChanged = composer.changed(lockedState);
            Object lockedSetter = composer.rememberedValue();
            if (lockedChanged || lockedSetter == empty) {
                lockedSetter = new ValueSetter(lockedState, (byte) 8);
                composer.updateRememberedValue(lockedSetter);
            }
            // Toggling the switch writes the new value through lockedSetter into the shared locked
            // holder.
            ComposeUtils.labeledSwitch(lockedLabel, null, booleanValue, (Action1) lockedSetter, null, false, composer, 0, 101);

            String tips = ResourceText.stringResource(R.string.routing_settings_tips, composer);
            ContentState modifierCompanion = ModifierRoot.INSTANCE;
            ContentState tipsModifier = Paddings.padding(modifierCompanion, 16.0f, 8.0f);
            // Theme and text style are read from composition locals, so a change to either
            // recomposes this text.
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(TypeScaleKeys.localTypography)).body;
            TextViews.text(tips, tipsModifier, TerComponentsKt.currentColors(composer).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);

            String domainLabel = ResourceText.stringResource(R.string.routing_settings_domain, composer);
            // The same comma tip is fetched separately for the domain, ip and process fields.
            String domainTip = ResourceText.stringResource(R.string.routing_settings_comma_tip, composer);
            MutableState domainState = this.domain;
            String str2 = (String) domainState.getValue();
            boolean domainChanged = composer.changed(domainState);
            Object domainSetter = composer.rememberedValue();
            if (domainChanged || domainSetter == empty) {
                domainSetter = new ValueSetter(domainState, (byte) 9);
                composer.updateRememberedValue(domainSetter);
            }
            ComposeUtils.textField(domainLabel, str2, (Action1) domainSetter, null, false, 0, domainTip, 0, false, null, composer, 0, 952);

            String ipLabel = ResourceText.stringResource(R.string.routing_settings_ip, composer);
            String ipTip = ResourceText.stringResource(R.string.routing_settings_comma_tip, composer);
            MutableState ipState = this.ip;
            String str3 = (String) ipState.getValue();
            boolean ipChanged = composer.changed(ipState);
            Object ipSetter = composer.rememberedValue();
            if (ipChanged || ipSetter == empty) {
                ipSetter = new ValueSetter(ipState, (byte) 10);
                composer.updateRememberedValue(ipSetter);
            }
            ComposeUtils.textField(ipLabel, str3, (Action1) ipSetter, null, false, 0, ipTip, 0, false, null, composer, 0, 952);

            String processLabel = ResourceText.stringResource(R.string.routing_settings_process, composer);
            String processTip = ResourceText.stringResource(R.string.routing_settings_comma_tip, composer);
            MutableState processState = this.process;
            String str4 = (String) processState.getValue();
            boolean processChanged = composer.changed(processState);
            Object processSetter = composer.rememberedValue();
            if (processChanged || processSetter == empty) {
                processSetter = new ValueSetter(processState, (byte) 11);
                composer.updateRememberedValue(processSetter);
            }
            // Read once so that the field flag and the branch below always agree.
            boolean proxyEnabled = this.proxyEnabled;
            ComposeUtils.textField(processLabel, str4, (Action1) processSetter, null, proxyEnabled, 0, processTip, 0, false, null, composer, 0, 936);
            // Each branch opens a group with its own key, including the empty else branch.
            // Toggling proxyEnabled then swaps whole groups instead of shifting the remembered
            // slots that follow.
            if (proxyEnabled) {
                composer.startReplaceGroup(-1224862861);
                LauncherCallback optionsProvider = this.optionsProvider;
                Context context = this.context;
                String str5 = this.title;
                // The non-short-circuit | makes every changed() call run and record its value on
                // each pass. The action is rebuilt when the process holder, provider, context or
                // title changes.
                boolean changed6 = composer.changed(processState) | composer.changedInstance(optionsProvider) | composer.changedInstance(context) | composer.changed(str5);
                Object optionsAction = composer.rememberedValue();
                if (changed6 || optionsAction == empty) {
                    // OptionsLambda captures the provider, context, title and process holder, and
                    // is used as the button's click action.
                    optionsAction = new CoroutineTask(optionsProvider, context, str5, processState, (byte) 9);
                    composer.updateRememberedValue(optionsAction);
                }
                // The button content is a composable lambda with a fixed key that shows the title
                // through TitleLambda.
                ComposeUtils.button((Action0) optionsAction, Paddings.paddingEach(modifierCompanion, 16.0f, 0.0f, 0.0f, 0.0f, 14), true, null, null, null, null, null, unnamed.BuildersKt.rememberLambda(1520927442, new TitleLambda(str5, (byte) 3), composer), composer, 805306416, 508);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1223858616);
                composer.endGroup(false);
            }

            String portLabel = ResourceText.stringResource(R.string.routing_settings_port, composer);
            MutableState portState = this.port;
            String str6 = (String) portState.getValue();
            boolean portChanged = composer.changed(portState);
            Object portSetter = composer.rememberedValue();
            if (portChanged || portSetter == empty) {
                portSetter = new ValueSetter(portState, (byte) 12);
                composer.updateRememberedValue(portSetter);
            }
            ComposeUtils.textField(portLabel, str6, (Action1) portSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);

            String protocolLabel = ResourceText.stringResource(R.string.routing_settings_protocol, composer);
            String protocolTip = ResourceText.stringResource(R.string.routing_settings_protocol_tip, composer);
            MutableState protocolState = this.protocol;
            String str7 = (String) protocolState.getValue();
            boolean protocolChanged = composer.changed(protocolState);
            Object protocolSetter = composer.rememberedValue();
            if (protocolChanged || protocolSetter == empty) {
                protocolSetter = new ValueSetter(protocolState, (byte) 13);
                composer.updateRememberedValue(protocolSetter);
            }
            ComposeUtils.textField(protocolLabel, str7, (Action1) protocolSetter, null, false, 0, protocolTip, 0, false, null, composer, 0, 952);

            String networkLabel = ResourceText.stringResource(R.string.routing_settings_network, composer);
            // Network choices come from the shared RoutingRules.networks list.
            List list = RoutingRules.networkTypes;
            MutableState networkState = this.network;
            boolean networkChanged = composer.changed(networkState);
            Object networkSetter = composer.rememberedValue();
            if (networkChanged || networkSetter == empty) {
                networkSetter = new ValueSetter(networkState, (byte) 14);
                composer.updateRememberedValue(networkSetter);
            }
            // Holds the single format argument for the outbound-tag hint. It is filled by the next
            // resource lookup, before format is called.
            Object[] objArr = new Object[1];
            ComposeUtils.dropdown(networkLabel, this.networkValue, list, (Action1) networkSetter, null, false, false, null, null, composer, 0, 496);

            String outboundLabel = ResourceText.stringResource(R.string.routing_settings_outbound_tag, composer);
            objArr[0] = ResourceText.stringResource(R.string.server_lab_remarks, composer);
            // The hint is formatted with the localized remarks label as its argument.
            String outboundHint = ResourceText.stringResourceArgs(R.string.routing_settings_outbound_tag_hint, objArr, composer);
            MutableState outboundTagState = this.outboundTag;
            String str9 = (String) outboundTagState.getValue();
            boolean outboundChanged = composer.changed(outboundTagState);
            Object outboundSetter = composer.rememberedValue();
            if (outboundChanged || outboundSetter == empty) {
                outboundSetter = new ValueSetter(outboundTagState, (byte) 7);
                composer.updateRememberedValue(outboundSetter);
            }
            // This dropdown shows the live outboundTag value and is given the formatted hint.
            ComposeUtils.dropdown(outboundLabel, str9, this.outboundTags, (Action1) outboundSetter, null, true, false, outboundHint, null, composer, 196608, 336);
            // A spacer 36 high and the footer end the scrollable content.
            Spacers.spacer(composer, Sizing.height(modifierCompanion, 36.0f));
            Spacers.spacer(composer, null);
            // Closes the node opened by startNode above; this call must pair with it or the
            // composer's node stack stays unbalanced.
            composer.endGroup(true);

            // The dialog is emitted after the column closes, as a sibling inside the box, so it
            // sits outside the scrolling content.
            MutableState showDeleteDialog = this.showDeleteDialog;
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.startReplaceGroup(-38723115);
                String confirmText = ResourceText.stringResource(R.string.confirm_delete_routing_rule, composer);
                RulesetItem rulesetItem = this.ruleset;
                // A missing ruleset and a null remarks value both fall back to an empty string for
                // the dialog.
                String ruleRemarks = rulesetItem != null ? rulesetItem.getRemarks() : null;
                if (ruleRemarks == null) {
                    ruleRemarks = "";
                }
                boolean dialogChanged = composer.changed(showDeleteDialog);
                Object dismissAction = composer.rememberedValue();
                if (dialogChanged || dismissAction == empty) {
                    // ConfirmAction is remembered over the dialog flag holder and rebuilt only
                    // when that holder changes.
                    dismissAction = new StateActionHandler(showDeleteDialog, (byte) 15);
                    composer.updateRememberedValue(dismissAction);
                }
                // Passes the prompt, onDismiss, the remembered ConfirmAction and the rule's
                // remarks to confirmDialog.
                ConfirmDialog.show(confirmText, this.onDismiss, (Action0) dismissAction, ruleRemarks, composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-38458530);
                composer.endGroup(false);
            }
        } else {
            // Nothing changed, so the composer keeps the content previously emitted for this
            // group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
