/*
 * Edits one saved proxy profile through a composer-driven form and writes it back to storage.
 * onCreate loads the profile for the guid in guidState, or creates a fresh one of the subclass's
 * config type, and keeps it as initialItem. The render methods draw field groups (basic, network,
 * security, delete screen) bound to a shared ProfileFormState, and each field's change handler
 * writes back into that form state. saveProfile validates the form and merges it into initialItem.
 * It then stores the result through AppPreferences and finishes with a result intent carrying the
 * stored guid and the restart flag. onCreate must run before saveProfile or confirmDeleteDialog,
 * because both read initialItem.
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
 * Subclasses supply the config type and can add checks through isValid. onCreate is final, so the
 * loading step always runs.
 */
public abstract class ProfileEditorActivity extends BaseActivity {
    /**
     * Holds the guid of the profile being edited, read as a String by getGuid. onCreate uses it to
     * look up the stored profile, and saveProfile passes it to upsertProfile.
     */
    public final HttpClientConfig guidState = new HttpClientConfig(new StateSource(this, (byte) 0));
    public final HttpClientConfig restartServiceState = new HttpClientConfig(new StateSource(this, (byte) 1));
    /**
     * Nullable String. A null or empty value leaves the saved item's subscription id as it is.
     */
    public final HttpClientConfig subscriptionIdState = new HttpClientConfig(new StateSource(this, (byte) 3));
    /**
     * Set once in onCreate, either to the stored profile or to a new default item. It is read only
     * through getInitialConfig, which fails while it is still null.
     */
    public ProfileItem initialItem;

    /**
     * Decides which kind of ProfileItem onCreate creates when no stored profile matches the guid.
     */
    public abstract EConfigType getConfigType();

    /**
     * The cast means guidState must hold a String or null. A null guid is passed on as is to
     * getProfile and upsertProfile.
     */
    public final String getGuid() {
        return (String) guidState.getValue();
    }

    /**
     * Returns the item loaded in onCreate. Calling it before onCreate has run reaches
     * throwUninitialized.
     */
    public final ProfileItem getInitialConfig() {
        ProfileItem profileItem = this.initialItem;
        if (profileItem != null) {
            return profileItem;
        }
        Equality.throwUninitialized("initialConfig");
        // Makes every path out of the method end in a throw. If throwUninitialized ever returned,
        // this line would itself raise a NullPointerException, so the method never returns null.
        throw null;
    }

    /**
     * Validates in stages and stops at the first stage that fails. A save therefore either
     * finishes the activity with a result or leaves it open with an error flag or message. The
     * stages run in this order: required fields, password, Trojan security, xhttp extra JSON,
     * final mask JSON, isValid, then storage.
     */
    public final void saveProfile(ProfileFormState formState) {
        boolean remarksBlank = TextUtilsKt.isBlank((String) formState.remarks.getValue());
        boolean addressBlank = TextUtilsKt.isBlank((String) formState.address.getValue());
        // Port is checked for every type except HYSTERIA2, and a missing or unparsable port counts
        // as 0. For example, "abc" parses to null, becomes 0 and is invalid; "0" and "-1" are also
        // invalid; "443" passes.
        boolean portInvalid = false;
        if (formState.configType() != EConfigType.HYSTERIA2) {
            Integer parseIntOrNull = IntegerParser.parseIntOrNull((String) formState.port.getValue());
            if ((parseIntOrNull != null ? parseIntOrNull.intValue() : 0) <= 0) {
                portInvalid = true;
            }
        }
        // All three flags are written before the decision, so every failing field is marked at
        // once and fields that now pass are reset to false.
        formState.remarksError.setValue(Boolean.valueOf(remarksBlank));
        formState.addressError.setValue(Boolean.valueOf(addressBlank));
        formState.portError.setValue(Boolean.valueOf(portInvalid));
        // Any one of these failures returns before the form is merged into an item, so nothing
        // else is checked until all three pass.
        if (remarksBlank || addressBlank || portInvalid) {
            return;
        }
        // Builds the item to save from the form values on top of the loaded item. Every later
        // check works on this merged item, not on the raw form strings.
        ProfileItem apply = formState.applyTo(getInitialConfig());
        String password = apply.getPassword();
        // A null or blank password always raises passwordError, but it stops the save only for
        // VMESS, VLESS, TROJAN, SHADOWSOCKS and HYSTERIA2. Other types continue with the flag
        // still set, and this method never resets it to false.
        if (password == null || TextUtilsKt.isBlank(password)) {
            formState.passwordError.setValue(Boolean.TRUE);
            if (apply.getConfigType() == EConfigType.VMESS || apply.getConfigType() == EConfigType.VLESS || apply.getConfigType() == EConfigType.TROJAN || apply.getConfigType() == EConfigType.SHADOWSOCKS || apply.getConfigType() == EConfigType.HYSTERIA2) {
                return;
            }
        }
        // A Trojan item needs a non-blank security value; otherwise the stream security label is
        // shown as the error. All other types skip this check.
        if (apply.getConfigType() != EConfigType.TROJAN || (apply.getSecurity() != null && !TextUtilsKt.isBlank(apply.getSecurity()))) {
            String xhttpExtra = apply.getXhttpExtra();
            // The xhttp extra may be null or blank. Any other text must give a non-null result
            // from JsonHelper.parse, whatever network is selected, or its label is shown as the
            // error.
            if (xhttpExtra == null || TextUtilsKt.isBlank(xhttpExtra) || JsonHelper.parse(apply.getXhttpExtra()) != null) {
                String finalMask = apply.getFinalMask();
                // The final mask follows the same rule as the xhttp extra: blank is accepted,
                // anything else must parse.
                if (finalMask == null || TextUtilsKt.isBlank(finalMask) || JsonHelper.parse(apply.getFinalMask()) != null) {
                    // A subclass that rejects the item ends the save here, and this method shows
                    // no message, so any feedback has to come from isValid itself.
                    if (!isValid(apply)) {
                        return;
                    }
                    // The description is rebuilt from the final merged item just before storage,
                    // so it reflects every edited field.
                    apply.setDescription(DescriptionBuilder.buildDescription(apply));
                    // Only an item with an empty subscription id takes the one held in
                    // subscriptionIdState, and an existing id is never overwritten. For example,
                    // item id "" with state "sub1" gives "sub1", while item id "sub2" stays
                    // "sub2".
                    if (apply.getSubscriptionId().length() == 0) {
                        String currentSubscriptionId = (String) this.subscriptionIdState.getValue();
                        if (currentSubscriptionId != null && currentSubscriptionId.length() != 0) {
                            String subscriptionId = (String) this.subscriptionIdState.getValue();
                            if (subscriptionId == null) {
                                subscriptionId = "";
                            }
                            apply.setSubscriptionId(subscriptionId);
                        }
                    }
                    // Stores the item under the current guid and returns a guid. That returned
                    // value, not getGuid(), is what the caller receives in the result intent.
                    String upsertProfile = AppPreferences.upsertProfile(apply, getGuid());
                    Messages.showToast(this, R.string.toast_success);
                    // Unboxed without a null check, so restartServiceState must hold a Boolean by
                    // the time a save succeeds.
                    boolean booleanValue = ((Boolean) this.restartServiceState.getValue()).booleanValue();
                    Intent intent = new Intent();
                    // The extra keys are plain strings that the receiving screen must match
                    // exactly. On this path the action is always "saved".
                    intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "saved");
                    intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", upsertProfile);
                    intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE", booleanValue);
                    // -1 is Activity.RESULT_OK. The caller reads the action, guid and restart
                    // extras from this intent after the activity finishes.
                    setResult(-1, intent);
                    finish();
                    return;
                }
                // Each rejection in this chain shows the label of the failing field through
                // showError and leaves the activity open.
                Messages.showError(this, R.string.server_lab_final_mask);
                return;
            }
            Messages.showError(this, R.string.server_lab_xhttp_extra);
            return;
        }
        Messages.showError(this, R.string.server_lab_stream_security);
    }

    /**
     * Hook for subclasses to add checks; the base version accepts every item.
     */
    public boolean isValid(ProfileItem profileItem) {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the stored profile for the current guid. A missing one is replaced by a fresh
        // default item of getConfigType(), so initialItem is never null once this method returns.
        ProfileItem profileItem = AppPreferences.getProfile(getGuid());
        if (profileItem == null) {
            profileItem = ProfileItem.Companion.create(getConfigType());
        }
        this.initialItem = profileItem;
    }

    /**
     * Reads nine string-array resources into lists in the order the NetworkOptions constructor
     * takes them. Reordering these arguments would put the wrong choices into the network and
     * security dropdowns that read options.networks, options.streamSecurities and the other lists.
     */
    public static NetworkOptions buildNetworkOptions(UiComposer composer) {
        return new NetworkOptions(CollectionUtils.toList(ResultBase.arrayResource(R.array.networks, composer)), CollectionUtils.toList(ResultBase.arrayResource(R.array.header_type_tcp, composer)),
                CollectionUtils.toList(ResultBase.arrayResource(R.array.header_type_kcp_and_quic, composer)), CollectionUtils.toList(ResultBase.arrayResource(R.array.mode_type_grpc, composer)),
                CollectionUtils.toList(ResultBase.arrayResource(R.array.xhttp_mode, composer)), CollectionUtils.toList(ResultBase.arrayResource(R.array.streamsecurityxs, composer)),
                CollectionUtils.toList(ResultBase.arrayResource(R.array.streamsecurity_utls, composer)), CollectionUtils.toList(ResultBase.arrayResource(R.array.streamsecurity_alpn, composer)),
                CollectionUtils.toList(ResultBase.arrayResource(R.array.browser_dialer_mode_value, composer)));
    }

    /**
     * Draws remarks, address and port in one column, each bound to its form value and error flag.
     * In dirty, the bit value 4 means formState changed since the last pass and 2 means it did
     * not; changedFlags can add bits from the caller. For example, changedFlags 0 with the same
     * form instance gives dirty 2, so (dirty & 3) != 2 is false, and shouldExecute decides whether
     * the body is replaced by skipToGroupEnd.
     */
    public final void renderBasicFields(ProfileFormState formState, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-1693343028);
        int dirty = changedFlags | (composer.changed(formState) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Column node holding the fields, spaced by 8
            LayoutPolicy policy = StyleFactory.create(new StyleConfig(8.0F, true, new SpacingAlignment()), MaterialDefaults.start, composer, 6);
            // The key hash and the current local map are captured before the node is created or
            // reused, because both are written into the node below.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier modifier = ComposeModifiers.rememberModifierScoped(composer, UiModifierRoot.INSTANCE);
            // The column node is created on first insertion and reused on later passes. Its
            // measure policy, local map, key hash and modifier are then set in that order, with
            // flush between the key hash and the modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(MaterialDefaults.setMeasurePolicy, composer, policy);
            NodeUpdater.set(MaterialDefaults.setLocalMap, composer, localMap);
            NodeUpdater.set(MaterialDefaults.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            NodeUpdater.flush(composer);
            NodeUpdater.set(MaterialDefaults.setModifier, composer, modifier);
            // Change handlers are recreated only when the form state instance changed
            boolean formChanged = (dirty & 0xe) == 4;
            EmptySentinel empty = ComposerDefaults.empty;

            String remarksLabel = ResultBase.stringResource(R.string.server_lab_remarks, composer);
            String remarks = (String) formState.remarks.getValue();
            // rememberedValue takes no key, so remembered slots are read in call order. Each field
            // reads its own slot and builds a new handler when the form changed or the slot still
            // holds the empty sentinel. Adding, removing or reordering fields shifts which slot
            // each handler lands in.
            Object onRemarksChange = composer.rememberedValue();
            if (formChanged || onRemarksChange == empty) {
                onRemarksChange = new FormFieldUpdater(formState, (byte) 22);
                composer.updateRememberedValue(onRemarksChange);
            }
            // Error highlighting comes straight from remarksError, which saveProfile sets.
            ServerTester.textField(remarksLabel, remarks, (ValueListener) onRemarksChange, null, false, 0, null, 0, (Boolean) formState.remarksError.getValue(), null, composer, 0, 760);

            String addressLabel = ResultBase.stringResource(R.string.server_lab_address, composer);
            String address = (String) formState.address.getValue();
            Object onAddressChange = composer.rememberedValue();
            if (formChanged || onAddressChange == empty) {
                onAddressChange = new FormFieldUpdater(formState, (byte) 23);
                composer.updateRememberedValue(onAddressChange);
            }
            ServerTester.textField(addressLabel, address, (ValueListener) onAddressChange, null, false, 0, null, 0, (Boolean) formState.addressError.getValue(), null, composer, 0, 760);

            String portLabel = ResultBase.stringResource(R.string.server_lab_port, composer);
            String port = (String) formState.port.getValue();
            Object onPortChange = composer.rememberedValue();
            if (formChanged || onPortChange == empty) {
                onPortChange = new FormFieldUpdater(formState, (byte) 24);
                composer.updateRememberedValue(onPortChange);
            }
            // Port passes 3 and 196608 where the plain text fields pass 0, the same as the KCP MTU
            // and TTI fields. Its error state comes from portError.
            ServerTester.textField(portLabel, port, (ValueListener) onPortChange, null, false, 3, null, 0, (Boolean) formState.portError.getValue(), null, composer, 196608, 728);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A re-run block is attached only when a scope is returned. It keeps this activity, the
        // form and the original changedFlags so the method can be invoked again with the same
        // arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FormRestartBlock((byte) 3, changedFlags, this, formState);
        }
    }

    /**
     * Draws the transport fields for the selected network. dirty has two slots: formState (4
     * changed, 2 unchanged) and options (32 changed, 16 unchanged). For example, both unchanged
     * gives 2|16 = 18, so (dirty & 0x13) != 18 is false; a new options object gives 2|32 = 34 and
     * makes it true.
     */
    public final void renderNetworkFields(ProfileFormState formState, NetworkOptions options, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-810442884);
        int dirty = changedFlags | (composer.changed(formState) ? 4 : 2) | (composer.changed(options) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LayoutPolicy policy = StyleFactory.create(new StyleConfig(8.0F, true, new SpacingAlignment()), MaterialDefaults.start, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier modifier = ComposeModifiers.rememberModifierScoped(composer, UiModifierRoot.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(MaterialDefaults.setMeasurePolicy, composer, policy);
            NodeUpdater.set(MaterialDefaults.setLocalMap, composer, localMap);
            NodeUpdater.set(MaterialDefaults.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            NodeUpdater.flush(composer);
            NodeUpdater.set(MaterialDefaults.setModifier, composer, modifier);
            boolean formChanged = (dirty & 0xe) == 4;

            String networkLabel = ResultBase.stringResource(R.string.server_lab_network, composer);
            String network = formState.network();
            List networks = options.networks;
            Object onNetworkChange = composer.rememberedValue();
            EmptySentinel empty = ComposerDefaults.empty;
            if (formChanged || onNetworkChange == empty) {
                onNetworkChange = new FormFieldUpdater(formState, (byte) 0);
                composer.updateRememberedValue(onNetworkChange);
            }
            // The network dropdown writes through the handler tagged 0. Every section below reads
            // formState.network(), so changing it changes which fields appear.
            ServerTester.dropdown(networkLabel, network, networks, (ValueListener) onNetworkChange, null, false, false, null, null, composer, 0, 496);

            String selectedNetwork = formState.network();
            List headerOptions;
            // Picks the second dropdown's choices by network: TCP header types, KCP header types,
            // gRPC modes or XHTTP modes. Any other network gets a single "---" entry.
            if (Equality.areEqual(selectedNetwork, NetworkType.TCP.getType())) {
                headerOptions = options.tcpHeaderTypes;
            } else if (Equality.areEqual(selectedNetwork, NetworkType.KCP.getType())) {
                headerOptions = options.kcpHeaderTypes;
            } else if (Equality.areEqual(selectedNetwork, NetworkType.GRPC.getType())) {
                headerOptions = options.grpcModeTypes;
            } else if (Equality.areEqual(selectedNetwork, NetworkType.XHTTP.getType())) {
                headerOptions = options.xhttpModes;
            } else {
                headerOptions = ListUtils.listOf("---");
            }
            // A list with at most one entry hides the dropdown, so networks such as WS show no
            // header field. Each branch opens its own replace group with a distinct key, keeping
            // the group structure the same whichever path runs.
            if (headerOptions.size() > 1) {
                composer.startReplaceGroup(33850987);
                String labelNetwork = formState.network();
                // The label and the bound value change together: gRPC shows the mode type over
                // grpcMode, XHTTP shows the xhttp mode over xhttpMode, and TCP or KCP show the
                // head type over headerType. All three cases share the handler tagged 1.
                String headerLabel = ResultBase.stringResource(Equality.areEqual(labelNetwork, NetworkType.GRPC.getType()) ? R.string.server_lab_mode_type
                        : Equality.areEqual(labelNetwork, NetworkType.XHTTP.getType()) ? R.string.server_lab_xhttp_mode
                        : R.string.server_lab_head_type, composer);
                String valueNetwork = formState.network();
                String headerValue = Equality.areEqual(valueNetwork, NetworkType.GRPC.getType()) ? (String) formState.grpcMode.getValue()
                        : Equality.areEqual(valueNetwork, NetworkType.XHTTP.getType()) ? (String) formState.xhttpMode.getValue() : (String) formState.headerType.getValue();
                Object onHeaderChange = composer.rememberedValue();
                if (formChanged || onHeaderChange == empty) {
                    onHeaderChange = new FormFieldUpdater(formState, (byte) 1);
                    composer.updateRememberedValue(onHeaderChange);
                }
                ServerTester.dropdown(headerLabel, headerValue, headerOptions, (ValueListener) onHeaderChange, null, false, false, null, null, composer, 0, 496);
                composer.end(false);
            } else {
                composer.startReplaceGroup(34839856);
                composer.end(false);
            }

            String hostNetwork = formState.network();
            // TCP, HTTP upgrade, XHTTP and H2 share the HTTP host label, and WS and gRPC get their
            // own. Every other network, KCP included, gets server_lab_request_host6.
            String hostLabel = ResultBase.stringResource(!Equality.areEqual(hostNetwork, NetworkType.TCP.getType()) && !Equality.areEqual(hostNetwork, NetworkType.HTTP_UPGRADE.getType())
                    && !Equality.areEqual(hostNetwork, NetworkType.XHTTP.getType()) && !Equality.areEqual(hostNetwork, NetworkType.H2.getType())
                    ? Equality.areEqual(hostNetwork, NetworkType.WS.getType()) ? R.string.server_lab_request_host_ws
                    : Equality.areEqual(hostNetwork, NetworkType.GRPC.getType()) ? R.string.server_lab_request_host_grpc
                    : R.string.server_lab_request_host6 : R.string.server_lab_request_host_http, composer);
            String hostValueNetwork = formState.network();
            // In this field gRPC edits grpcAuthority and every other network edits host, both
            // through the handler tagged 2.
            String hostValue = Equality.areEqual(hostValueNetwork, NetworkType.GRPC.getType()) ? (String) formState.grpcAuthority.getValue() : (String) formState.host.getValue();
            Object onHostChange = composer.rememberedValue();
            if (formChanged || onHostChange == empty) {
                onHostChange = new FormFieldUpdater(formState, (byte) 2);
                composer.updateRememberedValue(onHostChange);
            }
            ServerTester.textField(hostLabel, hostValue, (ValueListener) onHostChange, null, false, 0, null, 0, false, null, composer, 0, 1016);

            // KCP has no path field; it gets seed, MTU and TTI fields further down instead.
            if (!Equality.areEqual(formState.network(), NetworkType.KCP.getType())) {
                composer.startReplaceGroup(35745428);
                String pathNetwork = formState.network();
                // The label varies per network, while the value is grpcServiceName for gRPC and
                // path for every other network.
                String pathLabel = ResultBase.stringResource(Equality.areEqual(pathNetwork, NetworkType.WS.getType()) ? R.string.server_lab_path_ws
                        : Equality.areEqual(pathNetwork, NetworkType.HTTP_UPGRADE.getType()) ? R.string.server_lab_path_httpupgrade
                        : Equality.areEqual(pathNetwork, NetworkType.XHTTP.getType()) ? R.string.server_lab_path_xhttp
                        : Equality.areEqual(pathNetwork, NetworkType.H2.getType()) ? R.string.server_lab_path_h2
                        : Equality.areEqual(pathNetwork, NetworkType.GRPC.getType()) ? R.string.server_lab_path_grpc : R.string.server_lab_path, composer);
                String pathValue = Equality.areEqual(formState.network(), NetworkType.GRPC.getType()) ? (String) formState.grpcServiceName.getValue() : (String) formState.path.getValue();
                Object onPathChange = composer.rememberedValue();
                if (formChanged || onPathChange == empty) {
                    onPathChange = new FormFieldUpdater(formState, (byte) 3);
                    composer.updateRememberedValue(onPathChange);
                }
                ServerTester.textField(pathLabel, pathValue, (ValueListener) onPathChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                composer.end(false);
            } else {
                composer.startReplaceGroup(36602640);
                composer.end(false);
            }

            // The extra JSON field is editable only for XHTTP, but saveProfile still checks
            // whatever text it holds for any network.
            if (Equality.areEqual(formState.network(), NetworkType.XHTTP.getType())) {
                composer.startReplaceGroup(36667895);
                String extraLabel = ResultBase.stringResource(R.string.server_lab_xhttp_extra, composer);
                String extraValue = (String) formState.xhttpExtra.getValue();
                Object onExtraChange = composer.rememberedValue();
                if (formChanged || onExtraChange == empty) {
                    onExtraChange = new FormFieldUpdater(formState, (byte) 4);
                    composer.updateRememberedValue(onExtraChange);
                }
                ServerTester.textField(extraLabel, extraValue, (ValueListener) onExtraChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                composer.end(false);
            } else {
                composer.startReplaceGroup(36876432);
                composer.end(false);
            }

            // Only KCP gets the seed, MTU and TTI fields, all inside one replace group. MTU and
            // TTI pass the same extra arguments as the port field.
            if (Equality.areEqual(formState.network(), NetworkType.KCP.getType())) {
                composer.startReplaceGroup(36953498);
                String seedLabel = ResultBase.stringResource(R.string.server_lab_path_kcp, composer);
                String seedValue = (String) formState.kcpSeed.getValue();
                Object onSeedChange = composer.rememberedValue();
                if (formChanged || onSeedChange == empty) {
                    onSeedChange = new FormFieldUpdater(formState, (byte) 5);
                    composer.updateRememberedValue(onSeedChange);
                }
                ServerTester.textField(seedLabel, seedValue, (ValueListener) onSeedChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                String mtuLabel = ResultBase.stringResource(R.string.server_lab_kcp_mtu, composer);
                String mtuValue = (String) formState.kcpMtu.getValue();
                Object onMtuChange = composer.rememberedValue();
                if (formChanged || onMtuChange == empty) {
                    onMtuChange = new FormFieldUpdater(formState, (byte) 6);
                    composer.updateRememberedValue(onMtuChange);
                }
                ServerTester.textField(mtuLabel, mtuValue, (ValueListener) onMtuChange, null, false, 3, null, 0, false, null, composer, 196608, 984);
                String ttiLabel = ResultBase.stringResource(R.string.server_lab_kcp_tti, composer);
                String ttiValue = (String) formState.kcpTti.getValue();
                Object onTtiChange = composer.rememberedValue();
                if (formChanged || onTtiChange == empty) {
                    onTtiChange = new FormFieldUpdater(formState, (byte) 7);
                    composer.updateRememberedValue(onTtiChange);
                }
                ServerTester.textField(ttiLabel, ttiValue, (ValueListener) onTtiChange, null, false, 3, null, 0, false, null, composer, 196608, 984);
                composer.end(false);
            } else {
                composer.startReplaceGroup(37620432);
                composer.end(false);
            }

            // The final mask is shown for every network, and saveProfile rejects it unless it is
            // blank or parses as JSON.
            String finalMaskLabel = ResultBase.stringResource(R.string.server_lab_final_mask, composer);
            String finalMaskValue = (String) formState.finalMask.getValue();
            Object onFinalMaskChange = composer.rememberedValue();
            if (formChanged || onFinalMaskChange == empty) {
                onFinalMaskChange = new FormFieldUpdater(formState, (byte) 8);
                composer.updateRememberedValue(onFinalMaskChange);
            }
            ServerTester.textField(finalMaskLabel, finalMaskValue, (ValueListener) onFinalMaskChange, null, false, 0, null, 0, false, null, composer, 0, 1016);

            // The browser dialer dropdown appears only for WS and XHTTP. The empty group in this
            // branch keeps both paths structurally alike.
            if (!Equality.areEqual(formState.network(), NetworkType.WS.getType()) && !Equality.areEqual(formState.network(), NetworkType.XHTTP.getType())) {
                composer.startReplaceGroup(38180912);
                composer.end(false);
            } else {
                composer.startReplaceGroup(37904144);
                String dialerLabel = ResultBase.stringResource(R.string.server_lab_browser_dialer, composer);
                String dialerValue = (String) formState.browserDialer.getValue();
                List browserDialerModes = options.browserDialerModes;
                Object onDialerChange = composer.rememberedValue();
                if (formChanged || onDialerChange == empty) {
                    onDialerChange = new FormFieldUpdater(formState, (byte) 9);
                    composer.updateRememberedValue(onDialerChange);
                }
                ServerTester.dropdown(dialerLabel, dialerValue, browserDialerModes, (ValueListener) onDialerChange, null, false, false, null, null, composer, 0, 496);
                composer.end(false);
            }
            // Closes the column node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OptionsRestartBlock(this, formState, options, changedFlags, (byte) 5);
        }
    }

    /**
     * Draws the security section. dirty has four slots: formState (4/2), options (32/16), scope
     * (256/128) and cdnConfig (2048/1024, compared by instance). For example, nothing changed
     * gives 2+16+128+1024 = 1170, so (dirty & 0x493) != 1170 is false; a change in any one slot
     * sets its higher bit and makes it true.
     */
    public final void renderSecurityFields(ProfileFormState formState, NetworkOptions options, TaskScope scope, CdnConfig cdnConfig, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(135696740);
        int dirty = changedFlags | (composer.changed(formState) ? 4 : 2) | (composer.changed(options) ? 32 : 16) | (composer.changed(scope) ? 256 : 128) | (composer.changedInstance(cdnConfig) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The context comes from the composition locals and is handed to the action button
            // below. Its instance also decides when that action is rebuilt.
            Context context = (Context) composer.consume(LocalContextKeys.localContext);
            LayoutPolicy policy = StyleFactory.create(new StyleConfig(8.0F, true, new SpacingAlignment()), MaterialDefaults.start, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            UiModifier modifier = ComposeModifiers.rememberModifierScoped(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(MaterialDefaults.setMeasurePolicy, composer, policy);
            NodeUpdater.set(MaterialDefaults.setLocalMap, composer, localMap);
            NodeUpdater.set(MaterialDefaults.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            NodeUpdater.flush(composer);
            NodeUpdater.set(MaterialDefaults.setModifier, composer, modifier);
            // This replace group wraps the whole section and is closed by end(false) just before
            // the node's end(true), so the two must stay paired in that order.
            composer.startReplaceGroup(1787306783);
            boolean formChanged = (dirty & 0xe) == 4;

            String securityLabel = ResultBase.stringResource(R.string.server_lab_stream_security, composer);
            String security = formState.security();
            List streamSecurities = options.streamSecurities;
            Object onSecurityChange = composer.rememberedValue();
            EmptySentinel empty = ComposerDefaults.empty;
            if (formChanged || onSecurityChange == empty) {
                onSecurityChange = new FormFieldUpdater(formState, (byte) 10);
                composer.updateRememberedValue(onSecurityChange);
            }
            // The choices come from options.streamSecurities. saveProfile later requires a
            // non-blank value here for Trojan items.
            ServerTester.dropdown(securityLabel, security, streamSecurities, (ValueListener) onSecurityChange, null, false, false, null, null, composer, 0, 496);
            // A blank security value shows only the dropdown. Any non-blank value adds SNI and
            // fingerprint; "tls" and "reality" then add their own fields, and any other value gets
            // an empty group.
            if (!TextUtilsKt.isBlank(formState.security())) {
                String sniLabel = ResultBase.stringResource(R.string.server_lab_sni, composer);
                String sni = (String) formState.sni.getValue();
                Object onSniChange = composer.rememberedValue();
                if (formChanged || onSniChange == empty) {
                    onSniChange = new FormFieldUpdater(formState, (byte) 14);
                    composer.updateRememberedValue(onSniChange);
                }
                ServerTester.textField(sniLabel, sni, (ValueListener) onSniChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                String fingerprintLabel = ResultBase.stringResource(R.string.server_lab_stream_fingerprint, composer);
                String fingerprint = (String) formState.fingerprint.getValue();
                List fingerprints = options.fingerprints;
                Object onFingerprintChange = composer.rememberedValue();
                if (formChanged || onFingerprintChange == empty) {
                    onFingerprintChange = new FormFieldUpdater(formState, (byte) 15);
                    composer.updateRememberedValue(onFingerprintChange);
                }
                ServerTester.dropdown(fingerprintLabel, fingerprint, fingerprints, (ValueListener) onFingerprintChange, null, false, false, null, null, composer, 0, 496);
                if (Equality.areEqual(formState.security(), "tls")) {
                    composer.startReplaceGroup(1788016961);
                    String insecureLabel = ResultBase.stringResource(R.string.server_lab_allow_insecure, composer);
                    boolean allowInsecure = (Boolean) formState.allowInsecure.getValue();
                    Object onInsecureChange = composer.rememberedValue();
                    if (formChanged || onInsecureChange == empty) {
                        onInsecureChange = new FormFieldUpdater(formState, (byte) 16);
                        composer.updateRememberedValue(onInsecureChange);
                    }
                    // The switch unboxes allowInsecure directly, so that state must hold a
                    // Boolean.
                    MaterialSwitch.labeledSwitch(insecureLabel, null, allowInsecure, (ValueListener) onInsecureChange, null, false, composer, 0, 101);
                    String alpnLabel = ResultBase.stringResource(R.string.server_lab_stream_alpn, composer);
                    String alpn = (String) formState.alpn.getValue();
                    List alpns = options.alpns;
                    Object onAlpnChange = composer.rememberedValue();
                    if (formChanged || onAlpnChange == empty) {
                        onAlpnChange = new FormFieldUpdater(formState, (byte) 17);
                        composer.updateRememberedValue(onAlpnChange);
                    }
                    ServerTester.dropdown(alpnLabel, alpn, alpns, (ValueListener) onAlpnChange, null, false, false, null, null, composer, 0, 496);
                    String echLabel = ResultBase.stringResource(R.string.server_lab_ech_config_list, composer);
                    String echConfigList = (String) formState.echConfigList.getValue();
                    Object onEchChange = composer.rememberedValue();
                    if (formChanged || onEchChange == empty) {
                        onEchChange = new FormFieldUpdater(formState, (byte) 18);
                        composer.updateRememberedValue(onEchChange);
                    }
                    ServerTester.textField(echLabel, echConfigList, (ValueListener) onEchChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String verifyLabel = ResultBase.stringResource(R.string.server_lab_verify_peer_cert_by_name, composer);
                    String verifyPeerCertByName = (String) formState.verifyPeerCertByName.getValue();
                    Object onVerifyChange = composer.rememberedValue();
                    if (formChanged || onVerifyChange == empty) {
                        onVerifyChange = new FormFieldUpdater(formState, (byte) 19);
                        composer.updateRememberedValue(onVerifyChange);
                    }
                    ServerTester.textField(verifyLabel, verifyPeerCertByName, (ValueListener) onVerifyChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String pinnedLabel = ResultBase.stringResource(R.string.server_lab_pinned_ca256, composer);
                    String pinnedCa256 = (String) formState.pinnedCa256.getValue();
                    Object onPinnedChange = composer.rememberedValue();
                    if (formChanged || onPinnedChange == empty) {
                        onPinnedChange = new FormFieldUpdater(formState, (byte) 20);
                        composer.updateRememberedValue(onPinnedChange);
                    }
                    ServerTester.textField(pinnedLabel, pinnedCa256, (ValueListener) onPinnedChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    // The button is enabled only while disableSystemCa is false, and its modifier
                    // pads it 16 from the start edge.
                    boolean enabled = !(Boolean) formState.disableSystemCa.getValue();
                    UiModifier buttonModifier = LayoutHelpers.padding(root, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                    // The action captures the form, the context, cdnConfig and the scope, so it is
                    // rebuilt when any of them changed. cdnConfig is checked through slot value
                    // 2048 and the scope through slot value 256. Reusing the old action would keep
                    // stale references.
                    boolean actionChanged = composer.changedInstance(context) | formChanged | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
                    Object onClick = composer.rememberedValue();
                    if (actionChanged || onClick == empty) {
                        onClick = new SecurityAction(formState, context, cdnConfig, scope);
                        composer.updateRememberedValue(onClick);
                    }
                    SwitchItem.create((CdnConfig) onClick, buttonModifier, enabled, null, null, null, null, null, ButtonContents.defaultContent, composer, 805306416, 504);
                    composer.end(false);
                } else if (Equality.areEqual(formState.security(), "reality")) {
                    composer.startReplaceGroup(1790890351);
                    String publicKeyLabel = ResultBase.stringResource(R.string.server_lab_public_key, composer);
                    String publicKey = (String) formState.publicKey.getValue();
                    Object onPublicKeyChange = composer.rememberedValue();
                    if (formChanged || onPublicKeyChange == empty) {
                        onPublicKeyChange = new FormFieldUpdater(formState, (byte) 21);
                        composer.updateRememberedValue(onPublicKeyChange);
                    }
                    ServerTester.textField(publicKeyLabel, publicKey, (ValueListener) onPublicKeyChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String shortIdLabel = ResultBase.stringResource(R.string.server_lab_short_id, composer);
                    String shortId = (String) formState.shortId.getValue();
                    Object onShortIdChange = composer.rememberedValue();
                    if (formChanged || onShortIdChange == empty) {
                        onShortIdChange = new FormFieldUpdater(formState, (byte) 11);
                        composer.updateRememberedValue(onShortIdChange);
                    }
                    ServerTester.textField(shortIdLabel, shortId, (ValueListener) onShortIdChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String spiderXLabel = ResultBase.stringResource(R.string.server_lab_spider_x, composer);
                    String spiderX = (String) formState.spiderX.getValue();
                    Object onSpiderXChange = composer.rememberedValue();
                    if (formChanged || onSpiderXChange == empty) {
                        onSpiderXChange = new FormFieldUpdater(formState, (byte) 12);
                        composer.updateRememberedValue(onSpiderXChange);
                    }
                    ServerTester.textField(spiderXLabel, spiderX, (ValueListener) onSpiderXChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String mldsaLabel = ResultBase.stringResource(R.string.server_lab_mldsa65_verify, composer);
                    String mldsa65Verify = (String) formState.mldsa65Verify.getValue();
                    Object onMldsaChange = composer.rememberedValue();
                    if (formChanged || onMldsaChange == empty) {
                        onMldsaChange = new FormFieldUpdater(formState, (byte) 13);
                        composer.updateRememberedValue(onMldsaChange);
                    }
                    ServerTester.textField(mldsaLabel, mldsa65Verify, (ValueListener) onMldsaChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1791683176);
                    composer.end(false);
                }
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Same re-run pattern as the other sections, keeping all four arguments plus changedFlags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SecurityRestartBlock(this, formState, options, scope, cdnConfig, changedFlags, (byte) 1);
        }
    }

    /**
     * Shows the editing screen together with a delete confirmation. Unlike the other sections, a
     * slot is compared only when the caller left its bits at zero; bits the caller supplies are
     * kept as they are. Slots are profileGuid (4/2), onDeleted (32/16), cdnConfig (256/128) and
     * this (2048/1024). For example, changedFlags 0x30 skips the onDeleted comparison but still
     * compares profileGuid.
     */
    public final void confirmDeleteDialog(String profileGuid, CdnConfig onDeleted, Producer cdnConfig, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(115688347);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(profileGuid) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onDeleted) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(cdnConfig) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(this) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The input array is empty, so no input change ever resets the saved flag. The
            // initializer is remembered once, because it is rebuilt only while its slot holds the
            // empty sentinel.
            Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            EmptySentinel empty = ComposerDefaults.empty;
            if (initializer == empty) {
                initializer = new StateInitializer((byte) 22);
                composer.updateRememberedValue(initializer);
            }
            // Saved flag controlling the delete confirmation dialog
            MutableStateHolder showDeleteConfirm = (MutableStateHolder) SaveableState.remember(inputs, (CdnConfig) initializer, composer, 48);
            ScopeHolder scopeHolder = Equality.rememberScope(composer);
            InsetsSpec insets = LayoutHelpers.defaultInsets(0, 14);
            // The screen content receives the guid, this activity, the confirm flag and onDeleted.
            // The action lambda receives the remembered scope holder and cdnConfig.
            Delays.showScreen(null, ComposableLambdas.create(1591643991, new DialogContent(profileGuid, this, showDeleteConfirm, onDeleted), composer), null, null, null, 0, 0L, 0L, insets,
                    ComposableLambdas.create(559529964, new DialogAction(scopeHolder, cdnConfig, (byte) 0), composer), composer, 805306416, 253);
            // The dialog is composed only while the saved flag is true. The empty group in the
            // other branch keeps both paths structurally alike.
            if ((Boolean) showDeleteConfirm.getValue()) {
                composer.startReplaceGroup(1909651974);
                String message = ResultBase.stringResource(R.string.confirm_delete_profile, composer);
                // The dialog shows the remarks of the profile as loaded in onCreate, not the
                // current form text, and needs initialItem to be set.
                String remarks = getInitialConfig().getRemarks();
                // The confirm handler captures both the flag holder and this activity, so it is
                // rebuilt when either changes. The dismiss handler below depends only on the flag
                // holder.
                boolean confirmChanged = composer.changed(showDeleteConfirm) | composer.changedInstance(this);
                Object onConfirm = composer.rememberedValue();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new ConfirmAction(this, showDeleteConfirm, (byte) 9);
                    composer.updateRememberedValue(onConfirm);
                }
                CdnConfig confirmCallback = (CdnConfig) onConfirm;
                boolean dismissChanged = composer.changed(showDeleteConfirm);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new DismissAction(showDeleteConfirm, (byte) 15);
                    composer.updateRememberedValue(onDismiss);
                }
                ConfirmDialog.show(message, confirmCallback, (CdnConfig) onDismiss, remarks, composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1910001127);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The re-run block keeps every argument and the original changedFlags, so the method can
        // be invoked again exactly as it was called.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRestartBlock(this, profileGuid, onDeleted, cdnConfig, changedFlags, (byte) 1);
        }
    }
}
