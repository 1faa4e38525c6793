/*
 * Renders the routing-rule editor as a Compose body inside a BoxScope. It builds a scrollable,
 * padded column with fields for remarks, the locked switch, domain, ip, process, port, protocol,
 * network and outbound tag, and may follow it with a delete confirmation dialog. Every editable
 * value lives in a MutableStateHolder supplied by the caller. Each field reads its holder and
 * writes back through a remembered ValueSetter, so edits land directly in the caller's state.
 * invoke must run under a Composer, and its node and group calls have to stay balanced.
 */
package unnamed;

import android.content.Context;

import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.List;

import online.lanvetro.ter.R;

/**
 * Implements Function3 so the runtime can call it with the box scope, the composer and the
 * changed-flags integer. Every input is a final field captured at construction.
 */
public final class RoutingSettingsContent implements Function3 {
    /**
     * Passed to both Equality.attach and Filters.scrollable when the column modifier is built.
     */
    public final Navigator navigator;
    public final RulesetItem ruleset;
    public final OptionsProvider optionsProvider;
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
    public final Producer onDismiss;
    /**
     * The dialog is emitted only while this holds true. It is shared between the caller and the
     * remembered ConfirmAction.
     */
    public final MutableStateHolder showDeleteDialog;
    /**
     * Each of these holders is read for its field's current value and written through a
     * ValueSetter built over that same holder.
     */
    public final MutableStateHolder remarks;
    public final MutableStateHolder locked;
    public final MutableStateHolder domain;
    public final MutableStateHolder ip;
    public final MutableStateHolder process;
    public final MutableStateHolder port;
    public final MutableStateHolder protocol;
    public final MutableStateHolder network;
    public final MutableStateHolder outboundTag;
    /**
     * Read as a Boolean and passed to the remarks text field. Unboxing throws if the holder
     * contains null.
     */
    public final MutableStateHolder sniffingEnabled;

    /**
     * Stores every argument unchanged; the effectiveLockedState argument becomes the locked field
     * that drives the locked switch.
     */
    public RoutingSettingsContent(Navigator navigator, RulesetItem ruleset, Producer onDismiss, MutableStateHolder showDeleteDialog, MutableStateHolder remarks, MutableStateHolder effectiveLockedState, MutableStateHolder domain, MutableStateHolder ip, MutableStateHolder process, boolean proxyEnabled, OptionsProvider optionsProvider, Context context, String title, MutableStateHolder port, MutableStateHolder protocol, String networkValue, MutableStateHolder network, List outboundTags, MutableStateHolder outboundTag, MutableStateHolder sniffingEnabled) {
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
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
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
        if (composer.shouldRecompose(1 & intValue, (intValue & 19) != 18)) {
            // Fills and aligns the column within the box and applies the default decoration.
            // Scrolling and padding then wrap this modifier.
            Modifier base = Components.decorate(BuildersKt.alignIn(Layouts.fillIn(Sizes.fill, boxScope), boxScope), Components.defaultDecoration);
            Navigator navigator = this.navigator;
            Modifier padded = Layouts.paddingDefault(Filters.scrollable(Equality.attach(base, navigator, true), navigator), 0.0f, 8.0f, 1);
            // Children stack from the top and align to the start edge.
            LayoutPolicy policy = RowDefaults.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            // The key hash, composition locals and materialized modifier are all prepared before
            // startNode, because Updater.set writes them into the node created or reused below.
            int hashCode = Long.hashCode(composer.hashKey);
            LocalMap compositeKey = composer.compositeKey();
            Modifier materialized = ListUpdater.materialize(composer, padded);
            // Emit the column node, then set its policy, locals, key hash and modifier.
            composer.startNode();
            // On first composition a fresh node is built from ComposeNodes.factory; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(ComposeNodes.factory);
            } else {
                composer.useNode();
            }
            Updater.set(Alignments.setPolicy, composer, policy);
            Updater.set(Alignments.setLocals, composer, compositeKey);
            Updater.set(Alignments.setHash, composer, Integer.valueOf(hashCode));
            Updater.applyHash(composer);
            Updater.set(Alignments.setModifier, composer, materialized);

            String remarksLabel = StringResources.get(R.string.sub_setting_remarks, composer);
            MutableStateHolder remarksState = this.remarks;
            String str = (String) remarksState.getValue();
            boolean changed = composer.changed(remarksState);
            // Remember pattern used for every field. The ValueSetter is rebuilt only when the
            // holder instance changed or the slot is still Empty, so recompositions keep the same
            // callback object.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            if (changed || rememberedValue == empty) {
                rememberedValue = new ValueSetter(remarksState, (byte) 6);
                composer.updateRememberedValue(rememberedValue);
            }
            ServerTester.textField(remarksLabel, str, (ResultChannel) rememberedValue, null, false, 0, null, 0, (Boolean) sniffingEnabled.getValue(), null, composer, 0, 760);

            String lockedLabel = StringResources.get(R.string.routing_settings_locked, composer);
            MutableStateHolder lockedState = this.locked;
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
            LayoutInvalidator.switchRow(lockedLabel, null, booleanValue, (ResultChannel) lockedSetter, null, false, composer, 0, 101);

            String tips = StringResources.get(R.string.routing_settings_tips, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier tipsModifier = Layouts.padding(modifierCompanion, 16.0f, 8.0f);
            // Theme and text style are read from composition locals, so a change to either
            // recomposes this text.
            TypeStyle bodyStyle = ((Theme) composer.consume(LocalColor.key)).body;
            Text.show(tips, tipsModifier, ((TextStyles) composer.consume(LocalTextStyle.key)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);

            String domainLabel = StringResources.get(R.string.routing_settings_domain, composer);
            // The same comma tip is fetched separately for the domain, ip and process fields.
            String domainTip = StringResources.get(R.string.routing_settings_comma_tip, composer);
            MutableStateHolder domainState = this.domain;
            String str2 = (String) domainState.getValue();
            boolean domainChanged = composer.changed(domainState);
            Object domainSetter = composer.rememberedValue();
            if (domainChanged || domainSetter == empty) {
                domainSetter = new ValueSetter(domainState, (byte) 9);
                composer.updateRememberedValue(domainSetter);
            }
            ServerTester.textField(domainLabel, str2, (ResultChannel) domainSetter, null, false, 0, domainTip, 0, false, null, composer, 0, 952);

            String ipLabel = StringResources.get(R.string.routing_settings_ip, composer);
            String ipTip = StringResources.get(R.string.routing_settings_comma_tip, composer);
            MutableStateHolder ipState = this.ip;
            String str3 = (String) ipState.getValue();
            boolean ipChanged = composer.changed(ipState);
            Object ipSetter = composer.rememberedValue();
            if (ipChanged || ipSetter == empty) {
                ipSetter = new ValueSetter(ipState, (byte) 10);
                composer.updateRememberedValue(ipSetter);
            }
            ServerTester.textField(ipLabel, str3, (ResultChannel) ipSetter, null, false, 0, ipTip, 0, false, null, composer, 0, 952);

            String processLabel = StringResources.get(R.string.routing_settings_process, composer);
            String processTip = StringResources.get(R.string.routing_settings_comma_tip, composer);
            MutableStateHolder processState = this.process;
            String str4 = (String) processState.getValue();
            boolean processChanged = composer.changed(processState);
            Object processSetter = composer.rememberedValue();
            if (processChanged || processSetter == empty) {
                processSetter = new ValueSetter(processState, (byte) 11);
                composer.updateRememberedValue(processSetter);
            }
            // Read once so that the field flag and the branch below always agree.
            boolean proxyEnabled = this.proxyEnabled;
            ServerTester.textField(processLabel, str4, (ResultChannel) processSetter, null, proxyEnabled, 0, processTip, 0, false, null, composer, 0, 936);
            // Each branch opens a group with its own key, including the empty else branch.
            // Toggling proxyEnabled then swaps whole groups instead of shifting the remembered
            // slots that follow.
            if (proxyEnabled) {
                composer.startGroup(-1224862861);
                OptionsProvider optionsProvider = this.optionsProvider;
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
                    optionsAction = new OptionsLambda(optionsProvider, context, str5, processState, (byte) 9);
                    composer.updateRememberedValue(optionsAction);
                }
                // The button content is a composable lambda with a fixed key that shows the title
                // through TitleLambda.
                MaterialSurface.button((Producer) optionsAction, Layouts.paddingSides(modifierCompanion, 16.0f, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, BuildersKt.composableLambda(1520927442, new TitleLambda(str5, (byte) 3), composer), composer, 805306416, 508);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1223858616);
                composer.endGroup(false);
            }

            String portLabel = StringResources.get(R.string.routing_settings_port, composer);
            MutableStateHolder portState = this.port;
            String str6 = (String) portState.getValue();
            boolean portChanged = composer.changed(portState);
            Object portSetter = composer.rememberedValue();
            if (portChanged || portSetter == empty) {
                portSetter = new ValueSetter(portState, (byte) 12);
                composer.updateRememberedValue(portSetter);
            }
            ServerTester.textField(portLabel, str6, (ResultChannel) portSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);

            String protocolLabel = StringResources.get(R.string.routing_settings_protocol, composer);
            String protocolTip = StringResources.get(R.string.routing_settings_protocol_tip, composer);
            MutableStateHolder protocolState = this.protocol;
            String str7 = (String) protocolState.getValue();
            boolean protocolChanged = composer.changed(protocolState);
            Object protocolSetter = composer.rememberedValue();
            if (protocolChanged || protocolSetter == empty) {
                protocolSetter = new ValueSetter(protocolState, (byte) 13);
                composer.updateRememberedValue(protocolSetter);
            }
            ServerTester.textField(protocolLabel, str7, (ResultChannel) protocolSetter, null, false, 0, protocolTip, 0, false, null, composer, 0, 952);

            String networkLabel = StringResources.get(R.string.routing_settings_network, composer);
            // Network choices come from the shared RoutingRules.networks list.
            List list = RoutingRules.networks;
            MutableStateHolder networkState = this.network;
            boolean networkChanged = composer.changed(networkState);
            Object networkSetter = composer.rememberedValue();
            if (networkChanged || networkSetter == empty) {
                networkSetter = new ValueSetter(networkState, (byte) 14);
                composer.updateRememberedValue(networkSetter);
            }
            // Holds the single format argument for the outbound-tag hint. It is filled by the next
            // resource lookup, before format is called.
            Object[] objArr = new Object[1];
            ServerTester.dropdown(networkLabel, this.networkValue, list, (ResultChannel) networkSetter, null, false, false, null, null, composer, 0, 496);

            String outboundLabel = StringResources.get(R.string.routing_settings_outbound_tag, composer);
            objArr[0] = StringResources.get(R.string.server_lab_remarks, composer);
            // The hint is formatted with the localized remarks label as its argument.
            String outboundHint = StringResources.format(R.string.routing_settings_outbound_tag_hint, objArr, composer);
            MutableStateHolder outboundTagState = this.outboundTag;
            String str9 = (String) outboundTagState.getValue();
            boolean outboundChanged = composer.changed(outboundTagState);
            Object outboundSetter = composer.rememberedValue();
            if (outboundChanged || outboundSetter == empty) {
                outboundSetter = new ValueSetter(outboundTagState, (byte) 7);
                composer.updateRememberedValue(outboundSetter);
            }
            // This dropdown shows the live outboundTag value and is given the formatted hint.
            ServerTester.dropdown(outboundLabel, str9, this.outboundTags, (ResultChannel) outboundSetter, null, true, false, outboundHint, null, composer, 196608, 336);
            // A spacer 36 high and the footer end the scrollable content.
            ServerTester.spacer(composer, Sizes.height(modifierCompanion, 36.0f));
            Layouts.footer(null, composer, 0);
            // Closes the node opened by startNode above; this call must pair with it or the
            // composer's node stack stays unbalanced.
            composer.endGroup(true);

            // The dialog is emitted after the column closes, as a sibling inside the box, so it
            // sits outside the scrolling content.
            MutableStateHolder showDeleteDialog = this.showDeleteDialog;
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.startGroup(-38723115);
                String confirmText = StringResources.get(R.string.confirm_delete_routing_rule, composer);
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
                    dismissAction = new ConfirmAction(showDeleteDialog, (byte) 15);
                    composer.updateRememberedValue(dismissAction);
                }
                // Passes the prompt, onDismiss, the remembered ConfirmAction and the rule's
                // remarks to confirmDialog.
                Components.confirmDialog(confirmText, this.onDismiss, (Producer) dismissAction, ruleRemarks, composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-38458530);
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
