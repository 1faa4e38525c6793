/*
 * Backs the screens that edit one proxy profile. onCreate loads the stored ProfileItem for the
 * GUID held in profileGuidState, or creates a new one of the subclass's default config type, and
 * keeps it in initialConfig. The render methods lay out composable cards (basic fields, transport,
 * security, and a scaffold with a delete confirmation dialog). They read the state fields of a
 * ProfileConfig and write user input back through FieldAction callbacks, with dropdown choices
 * supplied by buildOptions as a FieldOptions. saveProfile checks the edited ProfileConfig, copies
 * it onto initialConfig, stores the result through MmkvStore and finishes with a result intent
 * carrying the saved GUID and the restart flag. getInitialConfig must not be called before
 * onCreate has run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.enums.NetworkType;

import java.util.List;

import online.lanvetro.ter.R;

/**
 * Subclasses must supply getDefaultConfigType and may override validateProfile; every other
 * instance method here is final, so load, save and layout behave the same for all of them.
 */
public abstract class ProfileEditActivity extends LocalizedActivity {
    /**
     * Stays null until onCreate assigns it. saveProfile copies the edited values onto it before
     * storing, and the delete dialog reads its remarks, so both depend on onCreate having
     * finished.
     */
    public ProfileItem initialConfig;

    /**
     * Each holder wraps an IntentExtraProvider bound to this activity, and the byte selects which
     * value it yields. getProfileGuid casts the value of selector 0 to String. saveProfile reads
     * selector 1 as a Boolean and selector 3 as a String.
     */
    public final ReferenceHolder profileGuidState = new ReferenceHolder(new IntentExtraProvider(this, (byte) 0));
    /**
     * saveProfile unboxes this value with booleanValue, so a null here would throw at save time
     * instead of being treated as false.
     */
    public final ReferenceHolder restartServiceState = new ReferenceHolder(new IntentExtraProvider(this, (byte) 1));
    /**
     * Used only as a fallback in saveProfile, when the edited profile carries an empty
     * subscription id.
     */
    public final ReferenceHolder subscriptionIdState = new ReferenceHolder(new IntentExtraProvider(this, (byte) 3));

    /**
     * Reads nine string-array resources through the composer and turns each into a list for one
     * dropdown. The FieldOptions constructor takes them by position, so reordering these reads
     * changes which list each dropdown in renderTransportSection and renderSecuritySection
     * receives.
     */
    public static FieldOptions buildOptions(UiComposer composer) {
        FieldOptions options = new FieldOptions(
                ListUtils.toList(FlowBuilders.stringArrayResource(R.array.networks, composer)),
                ListUtils.toList(FlowBuilders.stringArrayResource(R.array.header_type_tcp, composer)),
                ListUtils.toList(FlowBuilders.stringArrayResource(R.array.header_type_kcp_and_quic, composer)),
                ListUtils.toList(FlowBuilders.stringArrayResource(R.array.mode_type_grpc, composer)),
                ListUtils.toList(FlowBuilders.stringArrayResource(R.array.xhttp_mode, composer)),
                ListUtils.toList(FlowBuilders.stringArrayResource(R.array.streamsecurityxs, composer)),
                ListUtils.toList(FlowBuilders.stringArrayResource(R.array.streamsecurity_utls, composer)),
                ListUtils.toList(FlowBuilders.stringArrayResource(R.array.streamsecurity_alpn, composer)),
                ListUtils.toList(FlowBuilders.stringArrayResource(R.array.browser_dialer_mode_value, composer))
        );
        return options;
    }

    /**
     * onCreate calls this only when no stored profile exists for the GUID. The type it returns
     * decides which checks saveProfile later applies, for example HYSTERIA2 skips the port check
     * and the blank-password stop.
     */
    public abstract EConfigType getDefaultConfigType();

    /**
     * Returns the profile prepared by onCreate. When the field is still null,
     * Checks.throwUninitialized is given the field name, and the following throw null keeps the
     * method from ever returning normally even if that call returned.
     */
    public final ProfileItem getInitialConfig() {
        ProfileItem profileItem = this.initialConfig;
        if (profileItem != null) {
            return profileItem;
        }
        Checks.throwUninitialized("initialConfig");
        throw null;
    }

    /**
     * The same GUID is used to load the profile in onCreate and to store it in saveProfile. The
     * value returned by MmkvStore.saveItem, not this one, is what goes back to the caller.
     */
    public final String getProfileGuid() {
        return (String) this.profileGuidState.getValue();
    }

    /**
     * Runs the checks in a fixed order and returns at the first failure. That leaves the activity
     * open and nothing stored. Only a profile that passes every check is stored, reported with a
     * success toast and returned to the caller.
     */
    public final void saveProfile(ProfileConfig profileConfig) {
        ReferenceHolder subscriptionState = this.subscriptionIdState;
        // getClass on the argument throws a NullPointerException for a null ProfileConfig before
        // any state is touched.
        profileConfig.getClass();
        // Blank server and blank serverPort are each an error. isBlank also catches values made
        // only of spaces.
        boolean hasErrorPlain = StringUtils.isBlank((String) profileConfig.server.getValue());
        boolean hasErrorPlain2 = StringUtils.isBlank((String) profileConfig.serverPort.getValue());
        boolean hasErrorPlain3;
        // Hysteria2 does not require a positive port value here
        if (profileConfig.getConfigType() != EConfigType.HYSTERIA2) {
            // The port check reads the password state as an integer. "443" gives 443 and passes.
            // "0", "-1" or "abc" (which parses to null and so counts as 0) all fail.
            Integer intOrNull = StringNumbers.toIntOrNull((String) profileConfig.password.getValue());
            hasErrorPlain3 = (intOrNull != null ? intOrNull.intValue() : 0) <= 0;
        } else {
            hasErrorPlain3 = false;
        }
        // The three flags are written before the early return, so every save attempt refreshes
        // them. A field that was fixed loses its flag on the next attempt. renderBasicSection
        // passes isSelected, isExpanded and isHidden to its three text fields.
        profileConfig.isSelected.setValue(hasErrorPlain);
        profileConfig.isExpanded.setValue(hasErrorPlain2);
        profileConfig.isHidden.setValue(hasErrorPlain3);
        // Any of the three errors stops here, before initialConfig is touched.
        if (hasErrorPlain || hasErrorPlain2 || hasErrorPlain3) {
            return;
        }
        ProfileConfig profileConfig2 = profileConfig;
        ProfileItem initialConfig2 = this.getInitialConfig();
        // copyTo merges the edited state onto initialConfig. The ProfileItem it returns is what
        // every later check reads and what gets stored.
        ProfileItem updated = profileConfig2.copyTo(initialConfig2);
        String password = updated.getPassword();
        Object object;
        // A blank or null password always sets isSubscribed to TRUE. For VMESS, VLESS, TROJAN,
        // SHADOWSOCKS and HYSTERIA2 the save then stops without a toast. Any other type continues
        // with the blank password.
        if (password == null || StringUtils.isBlank(password)) {
            profileConfig.isSubscribed.setValue(Boolean.TRUE);
            if (updated.getConfigType() == EConfigType.VMESS
                    || updated.getConfigType() == EConfigType.VLESS
                    || updated.getConfigType() == EConfigType.TROJAN
                    || updated.getConfigType() == EConfigType.SHADOWSOCKS
                    || updated.getConfigType() == EConfigType.HYSTERIA2) {
                return;
            }
        }
        // Trojan also needs a stream security value. When it is missing, a toast with the
        // stream-security label is shown and the save stops.
        if (updated.getConfigType() == EConfigType.TROJAN) {
            String security = updated.getSecurity();
            if (security == null || StringUtils.isBlank(security)) {
                ToastUtils.showToast(this, R.string.server_lab_stream_security);
                return;
            }
        }
        // A non-blank xhttp extra must parse as JSON. parseOrNull returning null counts as a parse
        // failure and shows the xhttp-extra label as a toast. A blank value skips the check
        // entirely.
        String xhttpExtra = updated.getXhttpExtra();
        if (xhttpExtra != null && !StringUtils.isBlank(xhttpExtra)) {
            JsonSerializer jsonSerializer = JsonUtils.serializer;
            object = JsonUtils.parseOrNull(updated.getXhttpExtra());
            if (object == null) {
                ToastUtils.showToast(this, R.string.server_lab_xhttp_extra);
                return;
            }
        }
        // The final mask gets the same JSON rule as the xhttp extra, but with its own toast label.
        String finalMask = updated.getFinalMask();
        if (finalMask != null && !StringUtils.isBlank(finalMask)) {
            JsonSerializer jsonSerializer = JsonUtils.serializer;
            object = JsonUtils.parseOrNull(updated.getFinalMask());
            if (object == null) {
                ToastUtils.showToast(this, R.string.server_lab_final_mask);
                return;
            }
        }
        // The subclass hook runs last, after all base checks. A false result ends the save with no
        // toast from this method and no result intent.
        if (this.validateProfile(updated)) {
            // The description is rebuilt from the merged item on every save, so it reflects the
            // edited fields rather than the stored ones.
            String description = DescriptionFactory.create(updated);
            updated.setDescription(description);
            // getSubscriptionId is dereferenced directly, so it must be non-null here. When it is
            // "" and the intent holder yields "abc", the item gets "abc". When the holder yields
            // null or "", the item keeps "".
            if (updated.getSubscriptionId().length() == 0) {
                object = subscriptionState.getValue();
                if (object != null && ((String) object).length() != 0) {
                    object = subscriptionState.getValue();
                    updated.setSubscriptionId(object != null ? (String) object : "");
                }
            }
            boolean ready = MmkvStore.initialized;
            String profileGuid = this.getProfileGuid();
            // saveItem receives the item and the GUID it was loaded with, and returns the GUID
            // under which it stored the item. That returned GUID is placed in the result intent.
            String savedGuid = MmkvStore.saveItem(updated, profileGuid);
            ToastUtils.showSuccess(this, R.string.toast_success);
            // The restart flag comes from the intent holder, not from the edited profile, so it is
            // handed back exactly as it was received.
            boolean restartService = ((Boolean) this.restartServiceState.getValue()).booleanValue();
            // The caller reads these three extras. The action is always "saved" on this path,
            // since every failure returned earlier.
            Intent intent = new Intent();
            intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "saved");
            intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", savedGuid);
            intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE", restartService);
            // -1 is Activity.RESULT_OK. setResult has to come before finish for the caller to
            // receive the intent.
            this.setResult(-1, intent);
            this.finish();
        }
    }

    // Extra checks of subclasses before a profile is saved
    public boolean validateProfile(ProfileItem profileItem) {
        return true;
    }

    /**
     * Declared final, so every subclass gets initialConfig set right after super.onCreate. The
     * render methods and saveProfile can then rely on it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean ready = MmkvStore.initialized;
        // Looks the profile up by the intent GUID. A null result means nothing is stored under
        // that key, including when no GUID was supplied to the lookup.
        ProfileItem loaded = MmkvStore.loadProfile(this.getProfileGuid());
        if (loaded == null) {
            // A new profile of the subclass's default type stands in when nothing was stored.
            // Saving it later creates an entry instead of updating one.
            loaded = ProfileItem.Companion.create(this.getDefaultConfigType());
        }
        // getClass on the chosen item throws if creation ever yields null, so initialConfig is
        // never assigned null here.
        loaded.getClass();
        initialConfig = loaded;
    }

    /**
     * Draws a card with three text fields. The remarks label shows server, the address label shows
     * serverPort and the port label shows password. Each field gets the matching flag that
     * saveProfile set for it.
     */
    public final void renderBasicSection(ProfileConfig profileConfig, UiComposer composer, int i) {
        profileConfig.getClass();
        composer.startRestartGroup(-1693343028);
        // Bit 4 marks profileConfig as changed and bit 2 as unchanged. With i = 0, a changed
        // config gives dirty = 4 and an unchanged one gives dirty = 2.
        int dirty = i | (composer.changed(profileConfig) ? 4 : 2);
        // The body runs when shouldSkip returns true. Its second argument is false only when the
        // low two bits are exactly 2, that is, the config is unchanged and the caller set no bits.
        // For example, dirty = 2 gives 2 & 3 = 2 (may skip), and dirty = 4 gives 0 (must draw).
        if (composer.shouldSkip(dirty & 1, (dirty & 3) != 2)) {
            // The card's children are stacked with a spacing of 8 and aligned to the start. The
            // policy, composition locals and key hash are then applied to the node before its
            // modifier.
            LayoutPolicy cardBorder = BorderFactory.cardBorder(new SpacedArrangement(8.0F, true, new ArrangementAlignment()), Alignments.START, composer, 6);
            int hash1 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap ctx = composer.getCompositionContext();
            ContentState flowRegion = Converter.rememberModifier(composer, Modifiers.EMPTY);
            Defaults2.DEFAULT.getClass();
            composer.endDefaults();
            // On first composition a new layout node is created. On later passes the existing node
            // is reused and only updated.
            if (composer.inserting) {
                composer.createNode(NodeOwner.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Alignments.SET_BORDER, composer, cardBorder);
            Updaters.set(Alignments.SET_SHAPE, composer, ctx);
            Updaters.set(Alignments.SET_HASH, composer, hash1);
            Updaters.endUpdates(composer);
            Updaters.set(Alignments.SET_MODIFIER, composer, flowRegion);
            String string = FlowBuilders.stringResource(R.string.server_lab_remarks, composer);
            String string2 = (String) profileConfig.server.getValue();
            // These bits equal exactly 4 only when profileConfig changed. Every remembered
            // callback below is then rebuilt so it captures the new config instance. With dirty =
            // 2 the value is 2 and the stored callbacks are reused.
            int hasChanged = dirty & 0xe;
            int valueChanged = 0;
            if (hasChanged == 4) {
                valueChanged = 1;
            }
            // A callback is created when the slot holds the empty marker (first composition) or
            // the config changed, and is stored for later passes. Otherwise the stored FieldAction
            // is reused so the text field sees the same callback instance.
            Object action = composer.rememberedValue();
            SlotMarker markerObject = Markers.EMPTY_MARKER;
            if ((valueChanged != 0) || action == markerObject) {
                action = new FieldAction(profileConfig, (byte) 22);
                composer.updateRememberedValue(action);
            }
            Boolean isSelected = (Boolean) profileConfig.isSelected.getValue();
            // The flag passed here is the blank-server result from saveProfile.
            UiComponents.textField(string, string2, (ValueCallback) action, null, false, 0, null, 0, isSelected, null, composer, 0, 760);
            String string3 = FlowBuilders.stringResource(R.string.server_lab_address, composer);
            String string4 = (String) profileConfig.serverPort.getValue();
            valueChanged = 0;
            if (hasChanged == 4) {
                valueChanged = 1;
            }
            action = composer.rememberedValue();
            if ((valueChanged != 0) || action == markerObject) {
                action = new FieldAction(profileConfig, (byte) 23);
                composer.updateRememberedValue(action);
            }
            isSelected = (Boolean) profileConfig.isExpanded.getValue();
            // The address field receives the blank-serverPort flag, kept in isExpanded.
            UiComponents.textField(string3, string4, (ValueCallback) action, null, false, 0, null, 0, isSelected, null, composer, 0, 760);
            String string5 = FlowBuilders.stringResource(R.string.server_lab_port, composer);
            String string6 = (String) profileConfig.password.getValue();
            valueChanged = 0;
            if (hasChanged == 4) {
                valueChanged = 1;
            }
            action = composer.rememberedValue();
            if ((valueChanged != 0) || action == markerObject) {
                action = new FieldAction(profileConfig, (byte) 24);
                composer.updateRememberedValue(action);
            }
            // The port field receives the flag from the positive-integer check, kept in isHidden,
            // which stays false for HYSTERIA2.
            UiComponents.textField(string5, string6, (ValueCallback) action, null, false, 3, null, 0, (Boolean) profileConfig.isHidden.getValue(), null, composer, 196608, 728);
            // Closes the node group opened by createNode or useNode.
            composer.endGroup(true);
        } else {
            // With nothing changed, the whole group is skipped and the previously drawn card stays
            // as it was.
            composer.skipCurrentGroup();
        }
        // When the composer returns a scope, a block capturing this activity, the config and the
        // original i is attached so the card can be redrawn on its own when state it read changes.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock((byte) 3, i, this, profileConfig);
        }
    }

    /**
     * Draws the transport card. The network value, read through getRemarks, decides which header
     * or mode picker, labels, host and path fields, KCP fields, xhttp extra and browser dialer are
     * shown. The final-mask field is always present.
     */
    public final void renderTransportSection(ProfileConfig profileConfig, FieldOptions fieldOptions, UiComposer composer, int i) {
        profileConfig.getClass();
        composer.startRestartGroup(-810442884);
        // Each parameter sets one of two bits: 4 or 2 for profileConfig, 32 or 16 for
        // fieldOptions.
        int dirty = i;
        if (composer.changed(profileConfig)) {
            dirty |= 4;
        } else {
            dirty |= 2;
        }
        if (composer.changed(fieldOptions)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }
        // 19 keeps bit 0 and the two "unchanged" bits. Only 18 (both unchanged, no caller bit)
        // allows a skip. A changed fieldOptions alone gives 2 | 32 = 34, and 34 & 19 = 2, so the
        // card is drawn.
        if (composer.shouldSkip(dirty & 1, (dirty & 19) != 18)) {
            LayoutPolicy cardBorder = BorderFactory.cardBorder(new SpacedArrangement(8.0F, true, new ArrangementAlignment()), Alignments.START, composer, 6);
            int hash1 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap ctx = composer.getCompositionContext();
            ContentState flowRegion = Converter.rememberModifier(composer, Modifiers.EMPTY);
            Defaults2.DEFAULT.getClass();
            composer.endDefaults();
            if (composer.inserting) {
                composer.createNode(NodeOwner.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Alignments.SET_BORDER, composer, cardBorder);
            Updaters.set(Alignments.SET_SHAPE, composer, ctx);
            Updaters.set(Alignments.SET_HASH, composer, hash1);
            Updaters.endUpdates(composer);
            Updaters.set(Alignments.SET_MODIFIER, composer, flowRegion);
            String string = FlowBuilders.stringResource(R.string.server_lab_network, composer);
            // The network dropdown shows getRemarks and writes the choice through FieldAction 0.
            // Every later branch in this card compares against the same value.
            String config = profileConfig.getRemarks();
            List options = fieldOptions.networkOptions;
            // Only a profileConfig change rebuilds the callbacks. A fieldOptions change does not,
            // because no callback here captures the options.
            int hasChanged = dirty & 0xe;
            int valueChanged = 0;
            if (hasChanged == 4) {
                valueChanged = 1;
            }
            Object action = composer.rememberedValue();
            SlotMarker markerObject = Markers.EMPTY_MARKER;
            if ((valueChanged != 0) || action == markerObject) {
                action = new FieldAction(profileConfig, (byte) 0);
                composer.updateRememberedValue(action);
            }
            UiComponents.dropdownField(string, config, options, (ValueCallback) action, null, false, false, null, null, composer, 0, 496);
            String remarks = profileConfig.getRemarks();
            NetworkType type = NetworkType.TCP;
            List options3;
            // Picks the header or mode list for the current network. Any network other than tcp,
            // kcp, grpc and xhttp falls back to the single-entry list "---".
            if (Checks.equal(remarks, type.getType())) {
                options3 = fieldOptions.tcpHeaderOptions;
            } else if (Checks.equal(remarks, NetworkType.KCP.getType())) {
                options3 = fieldOptions.kcpHeaderOptions;
            } else if (Checks.equal(remarks, NetworkType.GRPC.getType())) {
                options3 = fieldOptions.grpcModeOptions;
            } else if (Checks.equal(remarks, NetworkType.XHTTP.getType())) {
                options3 = fieldOptions.xhttpModeOptions;
            } else {
                options3 = CollectionUtils.listOf("---");
            }
            // The header/mode picker is shown only when there is a real choice
            if (options3.size() > 1) {
                // Each branch of every conditional in this card opens a replace group with its own
                // key, including the empty branches. That keeps the remembered callbacks of one
                // branch from being read back as those of another when the network changes.
                composer.startReplaceGroup(33850987);
                String remarks2 = profileConfig.getRemarks();
                NetworkType type2 = NetworkType.GRPC;
                int label;
                // grpc shows the mode-type label, xhttp the xhttp-mode label, and tcp and kcp the
                // header-type label.
                if (Checks.equal(remarks2, type2.getType())) {
                    label = R.string.server_lab_mode_type;
                } else if (Checks.equal(remarks2, NetworkType.XHTTP.getType())) {
                    label = R.string.server_lab_xhttp_mode;
                } else {
                    label = R.string.server_lab_head_type;
                }
                String mappedOptions = FlowBuilders.stringResource(label, composer);
                String remarks3 = profileConfig.getRemarks();
                String optionLabel;
                // The picker's value comes from localAddress for grpc, ipv4Address for xhttp and
                // subscriptionId otherwise, while all of them write through FieldAction 1.
                if (Checks.equal(remarks3, type2.getType())) {
                    optionLabel = (String) profileConfig.localAddress.getValue();
                } else if (Checks.equal(remarks3, NetworkType.XHTTP.getType())) {
                    optionLabel = (String) profileConfig.ipv4Address.getValue();
                } else {
                    optionLabel = (String) profileConfig.subscriptionId.getValue();
                }
                int valueChanged3 = 0;
                if (hasChanged == 4) {
                    valueChanged3 = 1;
                }
                Object subtitle = composer.rememberedValue();
                if (valueChanged3 != 0 || subtitle == markerObject) {
                    subtitle = new FieldAction(profileConfig, (byte) 1);
                    composer.updateRememberedValue(subtitle);
                }
                UiComponents.dropdownField(mappedOptions, optionLabel, options3, (ValueCallback) subtitle, null, false, false, null, null, composer, 0, 496);
                composer.endGroup(false);
            } else {
                // An empty group is still opened and closed, so the group structure matches either
                // way.
                composer.startReplaceGroup(34839856);
                composer.endGroup(false);
            }
            String remarks4 = profileConfig.getRemarks();
            int labelResId;
            // tcp, httpupgrade, xhttp and h2 share the HTTP host label. ws and grpc have their own
            // labels, and every other network uses a generic one.
            if (Checks.equal(remarks4, type.getType()) || Checks.equal(remarks4, NetworkType.HTTP_UPGRADE.getType()) || Checks.equal(remarks4, NetworkType.XHTTP.getType()) || Checks.equal(remarks4, NetworkType.H2.getType())) {
                labelResId = R.string.server_lab_request_host_http;
            } else if (Checks.equal(remarks4, NetworkType.WS.getType())) {
                labelResId = R.string.server_lab_request_host_ws;
            } else if (Checks.equal(remarks4, NetworkType.GRPC.getType())) {
                labelResId = R.string.server_lab_request_host_grpc;
            } else {
                labelResId = R.string.server_lab_request_host6;
            }
            String string5 = FlowBuilders.stringResource(labelResId, composer);
            String remarks5 = profileConfig.getRemarks();
            NetworkType grpcType = NetworkType.GRPC;
            String key;
            // grpc reads the host field from publicKeyList and every other network reads it from
            // privateKey, while both write through FieldAction 2.
            if (Checks.equal(remarks5, grpcType.getType())) {
                key = (String) profileConfig.publicKeyList.getValue();
            } else {
                key = (String) profileConfig.privateKey.getValue();
            }
            int valueChanged5 = 0;
            if (hasChanged == 4) {
                valueChanged5 = 1;
            }
            Object onValueChange = composer.rememberedValue();
            if (valueChanged5 != 0 || onValueChange == markerObject) {
                onValueChange = new FieldAction(profileConfig, (byte) 2);
                composer.updateRememberedValue(onValueChange);
            }
            UiComponents.textField(string5, key, (ValueCallback) onValueChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
            String remarks6 = profileConfig.getRemarks();
            NetworkType type3 = NetworkType.KCP;
            // The path field is left out for kcp, which gets its own seed field further down.
            if (!Checks.equal(remarks6, type3.getType())) {
                composer.startReplaceGroup(35745428);
                String remarks7 = profileConfig.getRemarks();
                int labelResId2;
                if (Checks.equal(remarks7, NetworkType.WS.getType())) {
                    labelResId2 = R.string.server_lab_path_ws;
                } else if (Checks.equal(remarks7, NetworkType.HTTP_UPGRADE.getType())) {
                    labelResId2 = R.string.server_lab_path_httpupgrade;
                } else if (Checks.equal(remarks7, NetworkType.XHTTP.getType())) {
                    labelResId2 = R.string.server_lab_path_xhttp;
                } else if (Checks.equal(remarks7, NetworkType.H2.getType())) {
                    labelResId2 = R.string.server_lab_path_h2;
                } else if (Checks.equal(remarks7, grpcType.getType())) {
                    labelResId2 = R.string.server_lab_path_grpc;
                } else {
                    labelResId2 = R.string.server_lab_path;
                }
                String pathLabel = FlowBuilders.stringResource(labelResId2, composer);
                String remarks8 = profileConfig.getRemarks();
                // grpc reads the path from ipv6Address and every other network reads it from
                // preSharedKey.
                String pathValue = Checks.equal(remarks8, grpcType.getType()) ? (String) profileConfig.ipv6Address.getValue() : (String) profileConfig.preSharedKey.getValue();
                int valueChanged6 = 0;
                if (hasChanged == 4) {
                    valueChanged6 = 1;
                }
                Object pathAction = composer.rememberedValue();
                if (valueChanged6 != 0 || pathAction == markerObject) {
                    pathAction = new FieldAction(profileConfig, (byte) 3);
                    composer.updateRememberedValue(pathAction);
                }
                UiComponents.textField(pathLabel, pathValue, (ValueCallback) pathAction, null, false, 0, null, 0, false, null, composer, 0, 1016);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(36602640);
                composer.endGroup(false);
            }
            String remarks9 = profileConfig.getRemarks();
            NetworkType xhttpType = NetworkType.XHTTP;
            // The xhttp extra text field appears only for xhttp and is bound to reserved.
            if (Checks.equal(remarks9, xhttpType.getType())) {
                composer.startReplaceGroup(36667895);
                String tag = FlowBuilders.stringResource(R.string.server_lab_xhttp_extra, composer);
                String extraValue = (String) profileConfig.reserved.getValue();
                int extraChanged = 0;
                if (hasChanged == 4) {
                    extraChanged = 1;
                }
                Object extraAction = composer.rememberedValue();
                if (extraChanged != 0 || extraAction == markerObject) {
                    extraAction = new FieldAction(profileConfig, (byte) 4);
                    composer.updateRememberedValue(extraAction);
                }
                UiComponents.textField(tag, extraValue, (ValueCallback) extraAction, null, false, 0, null, 0, false, null, composer, 0, 1016);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(36876432);
                composer.endGroup(false);
            }
            String config2 = profileConfig.getRemarks();
            // kcp adds three fields: seed from obfsPassword, MTU from mtu and TTI from
            // portHopping. Each has its own remembered callback.
            if (Checks.equal(config2, type3.getType())) {
                composer.startReplaceGroup(36953498);
                String string10 = FlowBuilders.stringResource(R.string.server_lab_path_kcp, composer);
                String string12 = (String) profileConfig.obfsPassword.getValue();
                int seedChanged = 0;
                if (hasChanged == 4) {
                    seedChanged = 1;
                }
                Object seedAction = composer.rememberedValue();
                if (seedChanged != 0 || seedAction == markerObject) {
                    seedAction = new FieldAction(profileConfig, (byte) 5);
                    composer.updateRememberedValue(seedAction);
                }
                UiComponents.textField(string10, string12, (ValueCallback) seedAction, null, false, 0, null, 0, false, null, composer, 0, 1016);
                String mtuLabel = FlowBuilders.stringResource(R.string.server_lab_kcp_mtu, composer);
                String mtuValue = (String) profileConfig.mtu.getValue();
                int mtuChanged = 0;
                if (hasChanged == 4) {
                    mtuChanged = 1;
                }
                Object mtuAction = composer.rememberedValue();
                if (mtuChanged != 0 || mtuAction == markerObject) {
                    mtuAction = new FieldAction(profileConfig, (byte) 6);
                    composer.updateRememberedValue(mtuAction);
                }
                UiComponents.textField(mtuLabel, mtuValue, (ValueCallback) mtuAction, null, false, 3, null, 0, false, null, composer, 196608, 984);
                String ttiLabel = FlowBuilders.stringResource(R.string.server_lab_kcp_tti, composer);
                String ttiValue = (String) profileConfig.portHopping.getValue();
                int ttiChanged = 0;
                if (hasChanged == 4) {
                    ttiChanged = 1;
                }
                Object ttiAction = composer.rememberedValue();
                if (ttiChanged != 0 || ttiAction == markerObject) {
                    ttiAction = new FieldAction(profileConfig, (byte) 7);
                    composer.updateRememberedValue(ttiAction);
                }
                UiComponents.textField(ttiLabel, ttiValue, (ValueCallback) ttiAction, null, false, 3, null, 0, false, null, composer, 196608, 984);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(37620432);
                composer.endGroup(false);
            }
            // The final-mask field is shown for every network and is bound to portHoppingInterval.
            String finalMaskLabel = FlowBuilders.stringResource(R.string.server_lab_final_mask, composer);
            String finalMaskValue = (String) profileConfig.portHoppingInterval.getValue();
            int finalMaskChanged = 0;
            if (hasChanged == 4) {
                finalMaskChanged = 1;
            }
            Object finalMaskAction = composer.rememberedValue();
            if (finalMaskChanged != 0 || finalMaskAction == markerObject) {
                finalMaskAction = new FieldAction(profileConfig, (byte) 8);
                composer.updateRememberedValue(finalMaskAction);
            }
            UiComponents.textField(finalMaskLabel, finalMaskValue, (ValueCallback) finalMaskAction, null, false, 0, null, 0, false, null, composer, 0, 1016);
            // The browser dialer dropdown appears only for ws and xhttp. The empty group is opened
            // in the opposite case.
            if (!Checks.equal(profileConfig.getRemarks(), NetworkType.WS.getType()) && !Checks.equal(profileConfig.getRemarks(), xhttpType.getType())) {
                composer.startReplaceGroup(38180912);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(37904144);
                String config3 = FlowBuilders.stringResource(R.string.server_lab_browser_dialer, composer);
                String value3 = (String) profileConfig.xhttpExtra.getValue();
                List options4 = fieldOptions.browserDialerOptions;
                int valueChanged14 = 0;
                if (hasChanged == 4) {
                    valueChanged14 = 1;
                }
                Object dialerAction = composer.rememberedValue();
                if (valueChanged14 != 0 || dialerAction == markerObject) {
                    dialerAction = new FieldAction(profileConfig, (byte) 9);
                    composer.updateRememberedValue(dialerAction);
                }
                UiComponents.dropdownField(config3, value3, options4, (ValueCallback) dialerAction, null, false, false, null, null, composer, 0, 496);
                composer.endGroup(false);
            }
            // Closes the card's node group after all conditional groups have been closed.
            composer.endGroup(true);
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProfileTransportBlock(this, profileConfig, fieldOptions, i, (byte) 5);
        }
    }

    /**
     * Draws the security card. A dropdown picks the security value, read through getNetwork. A
     * non-blank value adds SNI and fingerprint. "tls" adds the insecure checkbox, ALPN, ECH,
     * peer-name and pinned-hash fields and a button. "reality" adds public key, short id, spider X
     * and ML-DSA-65 fields.
     */
    public final void renderSecuritySection(ProfileConfig profileConfig, FieldOptions fieldOptions, TaskScope coroutineScope, Callback2 callback2, UiComposer composer, int i) {
        // getClass on the three arguments throws before any group is started if one of them is
        // null.
        profileConfig.getClass();
        coroutineScope.getClass();
        callback2.getClass();
        composer.startRestartGroup(135696740);
        int dirty = i;
        if (composer.changed(profileConfig)) {
            dirty |= 4;
        } else {
            dirty |= 2;
        }
        if (composer.changed(fieldOptions)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }
        if (composer.changed(coroutineScope)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }
        if (composer.changedInstance(callback2)) {
            dirty |= 2048;
        } else {
            dirty |= 1024;
        }
        // There are four parameters, each with a changed and an unchanged bit (4/2, 32/16,
        // 256/128, 2048/1024). 1171 covers the unchanged bits plus bit 0, and only 1170 (all four
        // unchanged) allows a skip.
        if (composer.shouldSkip(dirty & 1, (dirty & 1171) != 1170)) {
            // The Android context is taken from the composition so the button's task can capture
            // it.
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            LayoutPolicy cardBorder = BorderFactory.cardBorder(new SpacedArrangement(8.0F, true, new ArrangementAlignment()), Alignments.START, composer, 6);
            int hash1 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap ctx = composer.getCompositionContext();
            Modifiers emptyModifier = Modifiers.EMPTY;
            ContentState flowRegion = Converter.rememberModifier(composer, emptyModifier);
            Defaults2.DEFAULT.getClass();
            composer.endDefaults();
            if (composer.inserting) {
                composer.createNode(NodeOwner.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Alignments.SET_BORDER, composer, cardBorder);
            Updaters.set(Alignments.SET_SHAPE, composer, ctx);
            Updaters.set(Alignments.SET_HASH, composer, hash1);
            Updaters.endUpdates(composer);
            Updaters.set(Alignments.SET_MODIFIER, composer, flowRegion);
            // The outer replace group wraps everything inside the card. It is closed before the
            // node group at the end.
            composer.startReplaceGroup(1787306783);
            String string = FlowBuilders.stringResource(R.string.server_lab_stream_security, composer);
            String config = profileConfig.getNetwork();
            List options = fieldOptions.streamSecurityOptions;
            int hasChanged = dirty & 0xe;
            int valueChanged = 0;
            if (hasChanged == 4) {
                valueChanged = 1;
            }
            Object action = composer.rememberedValue();
            SlotMarker markerObject = Markers.EMPTY_MARKER;
            if ((valueChanged != 0) || action == markerObject) {
                action = new FieldAction(profileConfig, (byte) 10);
                composer.updateRememberedValue(action);
            }
            UiComponents.dropdownField(string, config, options, (ValueCallback) action, null, false, false, null, null, composer, 0, 496);
            // A blank security value leaves only the dropdown, so none of the TLS or REALITY
            // fields are drawn.
            if (!StringUtils.isBlank(profileConfig.getNetwork())) {
                String string7 = FlowBuilders.stringResource(R.string.server_lab_sni, composer);
                String sniValue = (String) profileConfig.sourceUrl.getValue();
                valueChanged = 0;
                if (hasChanged == 4) {
                    valueChanged = 1;
                }
                action = composer.rememberedValue();
                if ((valueChanged != 0) || action == markerObject) {
                    action = new FieldAction(profileConfig, (byte) 14);
                    composer.updateRememberedValue(action);
                }
                UiComponents.textField(string7, sniValue, (ValueCallback) action, null, false, 0, null, 0, false, null, composer, 0, 1016);
                String string8 = FlowBuilders.stringResource(R.string.server_lab_stream_fingerprint, composer);
                String fingerprintValue = (String) profileConfig.group.getValue();
                List options2 = fieldOptions.uTlsOptions;
                valueChanged = 0;
                if (hasChanged == 4) {
                    valueChanged = 1;
                }
                action = composer.rememberedValue();
                if ((valueChanged != 0) || action == markerObject) {
                    action = new FieldAction(profileConfig, (byte) 15);
                    composer.updateRememberedValue(action);
                }
                UiComponents.dropdownField(string8, fingerprintValue, options2, (ValueCallback) action, null, false, false, null, null, composer, 0, 496);
                // The literal "tls" must match the dropdown value exactly. Case or spacing
                // differences fall through to the REALITY check and then to the empty group.
                if (Checks.equal(profileConfig.getNetwork(), "tls")) {
                    composer.startReplaceGroup(1788016961);
                    String string11 = FlowBuilders.stringResource(R.string.server_lab_allow_insecure, composer);
                    boolean allowInsecure = (Boolean) profileConfig.allowInsecure.getValue();
                    valueChanged = 0;
                    if (hasChanged == 4) {
                        valueChanged = 1;
                    }
                    action = composer.rememberedValue();
                    if ((valueChanged != 0) || action == markerObject) {
                        action = new FieldAction(profileConfig, (byte) 16);
                        composer.updateRememberedValue(action);
                    }
                    FlowBuilders.labeledCheckbox(string11, null, allowInsecure, (ValueCallback) action, null, false, composer, 0, 101);
                    String alpnLabel = FlowBuilders.stringResource(R.string.server_lab_stream_alpn, composer);
                    String alpnValue = (String) profileConfig.alpnList.getValue();
                    List item = fieldOptions.alpnOptions;
                    valueChanged = 0;
                    if (hasChanged == 4) {
                        valueChanged = 1;
                    }
                    action = composer.rememberedValue();
                    if ((valueChanged != 0) || action == markerObject) {
                        action = new FieldAction(profileConfig, (byte) 17);
                        composer.updateRememberedValue(action);
                    }
                    UiComponents.dropdownField(alpnLabel, alpnValue, item, (ValueCallback) action, null, false, false, null, null, composer, 0, 496);
                    String echConfig = FlowBuilders.stringResource(R.string.server_lab_ech_config_list, composer);
                    String echValue = (String) profileConfig.uploadSpeed.getValue();
                    int echChanged = 0;
                    if (hasChanged == 4) {
                        echChanged = 1;
                    }
                    Object echAction = composer.rememberedValue();
                    if (echChanged != 0 || echAction == markerObject) {
                        echAction = new FieldAction(profileConfig, (byte) 18);
                        composer.updateRememberedValue(echAction);
                    }
                    UiComponents.textField(echConfig, echValue, (ValueCallback) echAction, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String verifyPeerCertByName = FlowBuilders.stringResource(R.string.server_lab_verify_peer_cert_by_name, composer);
                    String verifyValue = (String) profileConfig.downloadSpeed.getValue();
                    int verifyChanged = 0;
                    if (hasChanged == 4) {
                        verifyChanged = 1;
                    }
                    Object verifyAction = composer.rememberedValue();
                    if (verifyChanged != 0 || verifyAction == markerObject) {
                        verifyAction = new FieldAction(profileConfig, (byte) 19);
                        composer.updateRememberedValue(verifyAction);
                    }
                    UiComponents.textField(verifyPeerCertByName, verifyValue, (ValueCallback) verifyAction, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String pinnedCertSha256 = FlowBuilders.stringResource(R.string.server_lab_pinned_ca256, composer);
                    String pinnedValue = (String) profileConfig.updatedAt.getValue();
                    int pinnedChanged = 0;
                    if (hasChanged == 4) {
                        pinnedChanged = 1;
                    }
                    Object pinnedAction = composer.rememberedValue();
                    if (pinnedChanged != 0 || pinnedAction == markerObject) {
                        pinnedAction = new FieldAction(profileConfig, (byte) 20);
                        composer.updateRememberedValue(pinnedAction);
                    }
                    UiComponents.textField(pinnedCertSha256, pinnedValue, (ValueCallback) pinnedAction, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    // The button is enabled only while isPinned is false.
                    boolean buttonEnabled = !(Boolean) profileConfig.isPinned.getValue();
                    // The button gets a padding of 16 as its first value on an otherwise empty
                    // modifier.
                    ContentState buttonModifier = Renderer.padding(emptyModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                    // The button's task is rebuilt when the context instance, the config, the
                    // callback ((dirty & 7168) == 2048) or the scope ((dirty & 896) == 256)
                    // changed. A stale task would otherwise keep the old objects.
                    boolean preCacheCount = composer.changedInstance(context) | (hasChanged == 4) | ((dirty & 7168) == 2048) | ((dirty & 896) == 256);
                    Object fetchTask = composer.rememberedValue();
                    if (preCacheCount || fetchTask == markerObject) {
                        // The task captures the config, context, callback and coroutine scope. It
                        // is the button's click action.
                        fetchTask = new CoroutineTask(profileConfig, context, callback2, coroutineScope);
                        composer.updateRememberedValue(fetchTask);
                    }
                    ButtonKit.button((Callback2) fetchTask, buttonModifier, buttonEnabled, null, null, null, null, null, Renderer.DEFAULT, composer, 805306416, 504);
                    composer.endGroup(false);
                } else if (Checks.equal(profileConfig.getNetwork(), "reality")) {
                    composer.startReplaceGroup(1790890351);
                    String realityPublicKey = FlowBuilders.stringResource(R.string.server_lab_public_key, composer);
                    String publicKeyValue = (String) profileConfig.realityPublicKey.getValue();
                    int publicKeyChanged = 0;
                    if (hasChanged == 4) {
                        publicKeyChanged = 1;
                    }
                    Object publicKeyAction = composer.rememberedValue();
                    if (publicKeyChanged != 0 || publicKeyAction == markerObject) {
                        publicKeyAction = new FieldAction(profileConfig, (byte) 21);
                        composer.updateRememberedValue(publicKeyAction);
                    }
                    UiComponents.textField(realityPublicKey, publicKeyValue, (ValueCallback) publicKeyAction, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String shortIdLabel = FlowBuilders.stringResource(R.string.server_lab_short_id, composer);
                    String shortIdValue = (String) profileConfig.shortId.getValue();
                    int shortIdChanged = 0;
                    if (hasChanged == 4) {
                        shortIdChanged = 1;
                    }
                    Object shortIdAction = composer.rememberedValue();
                    if (shortIdChanged != 0 || shortIdAction == markerObject) {
                        shortIdAction = new FieldAction(profileConfig, (byte) 11);
                        composer.updateRememberedValue(shortIdAction);
                    }
                    UiComponents.textField(shortIdLabel, shortIdValue, (ValueCallback) shortIdAction, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String spiderXLabel = FlowBuilders.stringResource(R.string.server_lab_spider_x, composer);
                    String spiderXValue = (String) profileConfig.spiderX.getValue();
                    int spiderXChanged = 0;
                    if (hasChanged == 4) {
                        spiderXChanged = 1;
                    }
                    Object spiderXAction = composer.rememberedValue();
                    if (spiderXChanged != 0 || spiderXAction == markerObject) {
                        spiderXAction = new FieldAction(profileConfig, (byte) 12);
                        composer.updateRememberedValue(spiderXAction);
                    }
                    UiComponents.textField(spiderXLabel, spiderXValue, (ValueCallback) spiderXAction, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String mldsaLabel = FlowBuilders.stringResource(R.string.server_lab_mldsa65_verify, composer);
                    String mldsaValue = (String) profileConfig.mldsa65Verify.getValue();
                    int mldsaChanged = 0;
                    if (hasChanged == 4) {
                        mldsaChanged = 1;
                    }
                    Object mldsaAction = composer.rememberedValue();
                    if (mldsaChanged != 0 || mldsaAction == markerObject) {
                        mldsaAction = new FieldAction(profileConfig, (byte) 13);
                        composer.updateRememberedValue(mldsaAction);
                    }
                    UiComponents.textField(mldsaLabel, mldsaValue, (ValueCallback) mldsaAction, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    composer.endGroup(false);
                } else {
                    // Any other non-blank security value draws nothing beyond SNI and fingerprint.
                    composer.startReplaceGroup(1791683176);
                    composer.endGroup(false);
                }
            }
            // Closes the outer replace group first and then the node group. The two must close in
            // reverse order of opening.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipCurrentGroup();
        }
        // The attached block captures all five arguments and the original i so the card can be
        // redrawn on its own.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SecuritySectionBlock(this, profileConfig, fieldOptions, coroutineScope, callback2, i, (byte) 1);
        }
    }

    /**
     * Lays out the editor scaffold with a top bar titled by str and a scrolling content area
     * driven by actionHandler. When the remembered dialog flag is true, it also shows a
     * confirmation dialog naming the profile's remarks.
     */
    public final void renderDeleteConfirmation(String str, Callback2 callback2, ActionHandler actionHandler, UiComposer composer, int i) {
        str.getClass();
        callback2.getClass();
        composer.startRestartGroup(115688347);
        int dirty = i;
        // A dirty bit is computed only for parameters whose bits the caller left unset. With i = 0
        // all four are checked, and the activity instance itself is tracked in bits 2048 and 1024.
        if ((i & 6) == 0) {
            dirty |= composer.changed(str) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(callback2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(actionHandler) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(this) ? 2048 : 1024;
        }
        if (composer.shouldSkip(dirty & 1, (dirty & 1171) != 1170)) {
            Object[] keys = new Object[0];
            Object action = composer.rememberedValue();
            SlotMarker markerObject = Markers.EMPTY_MARKER;
            // Created only when the slot is empty and never rebuilt, so the initializer runs once
            // for this composition.
            if (action == markerObject) {
                action = new ActionStub((byte) 22);
                composer.updateRememberedValue(action);
            }
            // The dialog flag is remembered with an empty key array, so no key change ever resets
            // it.
            ToggleState dialogState = (ToggleState) FlowBuilders.rememberState(keys, (Callback2) action, composer, 48);
            ScopeHolder scopeHolder = NodeUtils.rememberScopeHolder(composer);
            GradientStops brushFactory = Presenter.gradientStops(0, 14);
            // The top bar gets the title, the activity, the dialog flag and callback2. The content
            // gets the remembered scope holder and actionHandler.
            UiComponents.scaffold(null, ComposableLambdas.composableLambda(1591643991, new ProfileTopBar(str, this, dialogState, callback2), composer), null, null, null, 0, 0L, 0L, brushFactory,
                    ComposableLambdas.composableLambda(559529964, new ScrollableContent(scopeHolder, actionHandler, (byte) 0), composer), composer, 805306416, 253);
            // The dialog is drawn only while the flag is true. The other branch opens an empty
            // group with a different key so the dialog's remembered callbacks keep their
            // positions.
            boolean isDialogVisible = (Boolean) dialogState.getValue();
            if (isDialogVisible) {
                composer.startReplaceGroup(1909651974);
                String message = FlowBuilders.stringResource(R.string.confirm_delete_profile, composer);
                // Reads the remarks of initialConfig, so this branch relies on onCreate having
                // assigned it.
                String profileLabel = getInitialConfig().getRemarks();
                boolean changed8 = composer.changed(dialogState);
                boolean compiled = composer.changedInstance(this);
                Object action3 = composer.rememberedValue();
                // The confirm callback captures the activity and the dialog flag. It is rebuilt
                // when either of them changed or on first use.
                if (changed8 | compiled || action3 == markerObject) {
                    action3 = new Closeable2(this, dialogState, (byte) 9);
                    composer.updateRememberedValue(action3);
                }
                Callback2 onConfirm = (Callback2) action3;
                boolean changed9 = composer.changed(dialogState);
                Object action4 = composer.rememberedValue();
                // The dismiss callback captures only the dialog flag and is rebuilt only when that
                // flag object changed.
                if (changed9 || action4 == markerObject) {
                    action4 = new StateActionHandler(dialogState, (byte) 15);
                    composer.updateRememberedValue(action4);
                }
                ThrowableUtils.showConfirmDialog(message, onConfirm, (Callback2) action4, profileLabel, composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1910001127);
                composer.endGroup(false);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The attached block captures this activity, the title, both handlers and the original
            // i so the screen can be redrawn on its own.
            endRestartGroup.block = new DeleteDialogBlock(this, str, callback2, actionHandler, i, (byte) 1);
        }
    }
}
