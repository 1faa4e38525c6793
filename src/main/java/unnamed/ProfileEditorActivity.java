/*
 * Edits one saved proxy profile through a composer-driven form and writes it back to storage.
 * onCreate loads the profile for the guid in guidState, or creates a fresh one of the subclass's
 * config type, and keeps it as initialItem. The render methods draw field groups (basic, network,
 * security, delete screen) bound to a shared ProfileConfig, and each field's change handler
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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import online.lanvetro.ter.R;

/**
 * Subclasses supply the config type and can add checks through isValid. onCreate is final, so the
 * loading step always runs.
 */
public abstract class ProfileEditorActivity extends LocalizedActivity {
    /**
     * Holds the guid of the profile being edited, read as a String by getGuid. onCreate uses it to
     * look up the stored profile, and saveProfile passes it to upsertProfile.
     */
    public final Lazy guidState = LazyKt.lazy(new IntentExtraProvider(this, (byte) 0));
    public final Lazy restartServiceState = LazyKt.lazy(new IntentExtraProvider(this, (byte) 1));
    /**
     * Nullable String. A null or empty value leaves the saved item's subscription id as it is.
     */
    public final Lazy subscriptionIdState = LazyKt.lazy(new IntentExtraProvider(this, (byte) 3));
    /**
     * Set once in onCreate, either to the stored profile or to a new default item. It is read only
     * through getInitialConfig, which fails while it is still null.
     */
    public ProfileItem initialItem;
    /** True while a check of the form runs (ScreenContent kind 4 hides delete then); nothing sets it here. */
    public final MutableState busy = new MutableState(Boolean.FALSE);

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
    public final void saveProfile(ProfileConfig formState) {
        boolean remarksBlank = StringUtils.isBlank((String) formState.getRemarks().getValue());
        boolean addressBlank = StringUtils.isBlank((String) formState.getServer().getValue());
        // Port is checked for every type except HYSTERIA2, and a missing or unparsable port counts
        // as 0. For example, "abc" parses to null, becomes 0 and is invalid; "0" and "-1" are also
        // invalid; "443" passes.
        boolean portInvalid = false;
        if (formState.currentType() != EConfigType.HYSTERIA2) {
            Integer parseIntOrNull = StringsKt.toIntOrNull((String) formState.getServerPort().getValue());
            if ((parseIntOrNull != null ? parseIntOrNull.intValue() : 0) <= 0) {
                portInvalid = true;
            }
        }
        // All three flags are written before the decision, so every failing field is marked at
        // once and fields that now pass are reset to false.
        formState.getRemarksError().setValue(Boolean.valueOf(remarksBlank));
        formState.getAddressError().setValue(Boolean.valueOf(addressBlank));
        formState.getPortError().setValue(Boolean.valueOf(portInvalid));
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
        if (password == null || StringUtils.isBlank(password)) {
            formState.getPasswordError().setValue(Boolean.TRUE);
            if (apply.getConfigType() == EConfigType.VMESS || apply.getConfigType() == EConfigType.VLESS || apply.getConfigType() == EConfigType.TROJAN || apply.getConfigType() == EConfigType.SHADOWSOCKS || apply.getConfigType() == EConfigType.HYSTERIA2) {
                return;
            }
        }
        // A Trojan item needs a non-blank security value; otherwise the stream security label is
        // shown as the error. All other types skip this check.
        if (apply.getConfigType() != EConfigType.TROJAN || (apply.getSecurity() != null && !StringUtils.isBlank(apply.getSecurity()))) {
            String xhttpExtra = apply.getXhttpExtra();
            // The xhttp extra may be null or blank. Any other text must give a non-null result
            // from JsonHelper.parse, whatever network is selected, or its label is shown as the
            // error.
            if (xhttpExtra == null || StringUtils.isBlank(xhttpExtra) || JsonUtils.parseOrNull(apply.getXhttpExtra()) != null) {
                String finalMask = apply.getFinalMask();
                // The final mask follows the same rule as the xhttp extra: blank is accepted,
                // anything else must parse.
                if (finalMask == null || StringUtils.isBlank(finalMask) || JsonUtils.parseOrNull(apply.getFinalMask()) != null) {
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
                    String upsertProfile = MmkvStore.saveProfile(apply, getGuid());
                    ToastUtils.showSuccess(this, R.string.toast_success);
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
                ToastUtils.showError(this, R.string.server_lab_final_mask);
                return;
            }
            ToastUtils.showError(this, R.string.server_lab_xhttp_extra);
            return;
        }
        ToastUtils.showError(this, R.string.server_lab_stream_security);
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
        ProfileItem profileItem = MmkvStore.decodeProfile(getGuid());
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
    public static FieldOptions buildNetworkOptions(UiComposer composer) {
        return new FieldOptions(CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.networks, composer)), CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.header_type_tcp, composer)),
                CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.header_type_kcp_and_quic, composer)), CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.mode_type_grpc, composer)),
                CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.xhttp_mode, composer)), CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.streamsecurityxs, composer)),
                CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.streamsecurity_utls, composer)), CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.streamsecurity_alpn, composer)),
                CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.browser_dialer_mode_value, composer)));
    }

    /**
     * Draws remarks, address and port in one column, each bound to its form value and error flag.
     * In dirty, the bit value 4 means formState changed since the last pass and 2 means it did
     * not; changedFlags can add bits from the caller. For example, changedFlags 0 with the same
     * form instance gives dirty 2, so (dirty & 3) != 2 is false, and shouldExecute decides whether
     * the body is replaced by skipToGroupEnd.
     */
    public final void renderBasicFields(ProfileConfig formState, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-1693343028);
        int dirty = changedFlags | (composer.changed(formState) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Column node holding the fields, spaced by 8
            ColumnPolicy policy = Columns.columnPolicy(Arrange.spacedBy(8.0F), Alignments.start, composer, 6);
            // The key hash and the current local map are captured before the node is created or
            // reused, because both are written into the node below.
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap localMap = composer.currentLocals();
            ContentState modifier = TerUiUtils.materialize(composer, ModifierRoot.INSTANCE);
            // The column node is created on first insertion and reused on later passes. Its
            // measure policy, local map, key hash and modifier are then set in that order, with
            // flush between the key hash and the modifier.
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, policy);
            Appliers.set(Alignments.setLocals, composer, localMap);
            Appliers.set(Alignments.setCompositeHash, composer, Integer.valueOf(hashCode));
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, modifier);
            // Change handlers are recreated only when the form state instance changed
            boolean formChanged = (dirty & 0xe) == 4;
            EmptyValue empty = Markers.EMPTY_MARKER;

            String remarksLabel = ResourceText.stringResource(R.string.server_lab_remarks, composer);
            String remarks = (String) formState.getRemarks().getValue();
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
            ComposeUtils.textField(remarksLabel, remarks, (Action1) onRemarksChange, null, false, 0, null, 0, (Boolean) formState.getRemarksError().getValue(), null, composer, 0, 760);

            String addressLabel = ResourceText.stringResource(R.string.server_lab_address, composer);
            String address = (String) formState.getServer().getValue();
            Object onAddressChange = composer.rememberedValue();
            if (formChanged || onAddressChange == empty) {
                onAddressChange = new FormFieldUpdater(formState, (byte) 23);
                composer.updateRememberedValue(onAddressChange);
            }
            ComposeUtils.textField(addressLabel, address, (Action1) onAddressChange, null, false, 0, null, 0, (Boolean) formState.getAddressError().getValue(), null, composer, 0, 760);

            String portLabel = ResourceText.stringResource(R.string.server_lab_port, composer);
            String port = (String) formState.getServerPort().getValue();
            Object onPortChange = composer.rememberedValue();
            if (formChanged || onPortChange == empty) {
                onPortChange = new FormFieldUpdater(formState, (byte) 24);
                composer.updateRememberedValue(onPortChange);
            }
            // Port passes 3 and 196608 where the plain text fields pass 0, the same as the KCP MTU
            // and TTI fields. Its error state comes from portError.
            ComposeUtils.textField(portLabel, port, (Action1) onPortChange, null, false, 3, null, 0, (Boolean) formState.getPortError().getValue(), null, composer, 196608, 728);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A re-run block is attached only when a scope is returned. It keeps this activity, the
        // form and the original changedFlags so the method can be invoked again with the same
        // arguments.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FormRestartBlock((byte) 3, changedFlags, this, formState);
        }
    }

    /**
     * Draws the transport fields for the selected network. dirty has two slots: formState (4
     * changed, 2 unchanged) and options (32 changed, 16 unchanged). For example, both unchanged
     * gives 2|16 = 18, so (dirty & 0x13) != 18 is false; a new options object gives 2|32 = 34 and
     * makes it true.
     */
    public final void renderNetworkFields(ProfileConfig formState, FieldOptions options, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-810442884);
        int dirty = changedFlags | (composer.changed(formState) ? 4 : 2) | (composer.changed(options) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnPolicy policy = Columns.columnPolicy(Arrange.spacedBy(8.0F), Alignments.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap localMap = composer.currentLocals();
            ContentState modifier = TerUiUtils.materialize(composer, ModifierRoot.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, policy);
            Appliers.set(Alignments.setLocals, composer, localMap);
            Appliers.set(Alignments.setCompositeHash, composer, Integer.valueOf(hashCode));
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, modifier);
            boolean formChanged = (dirty & 0xe) == 4;

            String networkLabel = ResourceText.stringResource(R.string.server_lab_network, composer);
            String network = formState.network();
            List networks = options.networkOptions;
            Object onNetworkChange = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (formChanged || onNetworkChange == empty) {
                onNetworkChange = new FormFieldUpdater(formState, (byte) 0);
                composer.updateRememberedValue(onNetworkChange);
            }
            // The network dropdown writes through the handler tagged 0. Every section below reads
            // formState.network(), so changing it changes which fields appear.
            ComposeUtils.dropdown(networkLabel, network, networks, (Action1) onNetworkChange, null, false, false, null, null, composer, 0, 496);

            String selectedNetwork = formState.network();
            List headerOptions;
            // Picks the second dropdown's choices by network: TCP header types, KCP header types,
            // gRPC modes or XHTTP modes. Any other network gets a single "---" entry.
            if (Equality.areEqual(selectedNetwork, NetworkType.TCP.getType())) {
                headerOptions = options.tcpHeaderOptions;
            } else if (Equality.areEqual(selectedNetwork, NetworkType.KCP.getType())) {
                headerOptions = options.kcpHeaderOptions;
            } else if (Equality.areEqual(selectedNetwork, NetworkType.GRPC.getType())) {
                headerOptions = options.grpcModeOptions;
            } else if (Equality.areEqual(selectedNetwork, NetworkType.XHTTP.getType())) {
                headerOptions = options.xhttpModeOptions;
            } else {
                headerOptions = CollectionUtils.singletonList("---");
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
                String headerLabel = ResourceText.stringResource(Equality.areEqual(labelNetwork, NetworkType.GRPC.getType()) ? R.string.server_lab_mode_type
                        : Equality.areEqual(labelNetwork, NetworkType.XHTTP.getType()) ? R.string.server_lab_xhttp_mode
                        : R.string.server_lab_head_type, composer);
                String valueNetwork = formState.network();
                String headerValue = Equality.areEqual(valueNetwork, NetworkType.GRPC.getType()) ? (String) formState.getTransportMode().getValue()
                        : Equality.areEqual(valueNetwork, NetworkType.XHTTP.getType()) ? (String) formState.getXhttpMode().getValue() : (String) formState.getHeaderType().getValue();
                Object onHeaderChange = composer.rememberedValue();
                if (formChanged || onHeaderChange == empty) {
                    onHeaderChange = new FormFieldUpdater(formState, (byte) 1);
                    composer.updateRememberedValue(onHeaderChange);
                }
                ComposeUtils.dropdown(headerLabel, headerValue, headerOptions, (Action1) onHeaderChange, null, false, false, null, null, composer, 0, 496);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(34839856);
                composer.endGroup(false);
            }

            String hostNetwork = formState.network();
            // TCP, HTTP upgrade, XHTTP and H2 share the HTTP host label, and WS and gRPC get their
            // own. Every other network, KCP included, gets server_lab_request_host6.
            String hostLabel = ResourceText.stringResource(!Equality.areEqual(hostNetwork, NetworkType.TCP.getType()) && !Equality.areEqual(hostNetwork, NetworkType.HTTP_UPGRADE.getType())
                    && !Equality.areEqual(hostNetwork, NetworkType.XHTTP.getType()) && !Equality.areEqual(hostNetwork, NetworkType.H2.getType())
                    ? Equality.areEqual(hostNetwork, NetworkType.WS.getType()) ? R.string.server_lab_request_host_ws
                    : Equality.areEqual(hostNetwork, NetworkType.GRPC.getType()) ? R.string.server_lab_request_host_grpc
                    : R.string.server_lab_request_host6 : R.string.server_lab_request_host_http, composer);
            String hostValueNetwork = formState.network();
            // In this field gRPC edits grpcAuthority and every other network edits host, both
            // through the handler tagged 2.
            String hostValue = Equality.areEqual(hostValueNetwork, NetworkType.GRPC.getType()) ? (String) formState.getAuthority().getValue() : (String) formState.getRequestHost().getValue();
            Object onHostChange = composer.rememberedValue();
            if (formChanged || onHostChange == empty) {
                onHostChange = new FormFieldUpdater(formState, (byte) 2);
                composer.updateRememberedValue(onHostChange);
            }
            ComposeUtils.textField(hostLabel, hostValue, (Action1) onHostChange, null, false, 0, null, 0, false, null, composer, 0, 1016);

            // KCP has no path field; it gets seed, MTU and TTI fields further down instead.
            if (!Equality.areEqual(formState.network(), NetworkType.KCP.getType())) {
                composer.startReplaceGroup(35745428);
                String pathNetwork = formState.network();
                // The label varies per network, while the value is grpcServiceName for gRPC and
                // path for every other network.
                String pathLabel = ResourceText.stringResource(Equality.areEqual(pathNetwork, NetworkType.WS.getType()) ? R.string.server_lab_path_ws
                        : Equality.areEqual(pathNetwork, NetworkType.HTTP_UPGRADE.getType()) ? R.string.server_lab_path_httpupgrade
                        : Equality.areEqual(pathNetwork, NetworkType.XHTTP.getType()) ? R.string.server_lab_path_xhttp
                        : Equality.areEqual(pathNetwork, NetworkType.H2.getType()) ? R.string.server_lab_path_h2
                        : Equality.areEqual(pathNetwork, NetworkType.GRPC.getType()) ? R.string.server_lab_path_grpc : R.string.server_lab_path, composer);
                String pathValue = Equality.areEqual(formState.network(), NetworkType.GRPC.getType()) ? (String) formState.getServiceName().getValue() : (String) formState.getPath().getValue();
                Object onPathChange = composer.rememberedValue();
                if (formChanged || onPathChange == empty) {
                    onPathChange = new FormFieldUpdater(formState, (byte) 3);
                    composer.updateRememberedValue(onPathChange);
                }
                ComposeUtils.textField(pathLabel, pathValue, (Action1) onPathChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(36602640);
                composer.endGroup(false);
            }

            // The extra JSON field is editable only for XHTTP, but saveProfile still checks
            // whatever text it holds for any network.
            if (Equality.areEqual(formState.network(), NetworkType.XHTTP.getType())) {
                composer.startReplaceGroup(36667895);
                String extraLabel = ResourceText.stringResource(R.string.server_lab_xhttp_extra, composer);
                String extraValue = (String) formState.getTransportExtra().getValue();
                Object onExtraChange = composer.rememberedValue();
                if (formChanged || onExtraChange == empty) {
                    onExtraChange = new FormFieldUpdater(formState, (byte) 4);
                    composer.updateRememberedValue(onExtraChange);
                }
                ComposeUtils.textField(extraLabel, extraValue, (Action1) onExtraChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(36876432);
                composer.endGroup(false);
            }

            // Only KCP gets the seed, MTU and TTI fields, all inside one replace group. MTU and
            // TTI pass the same extra arguments as the port field.
            if (Equality.areEqual(formState.network(), NetworkType.KCP.getType())) {
                composer.startReplaceGroup(36953498);
                String seedLabel = ResourceText.stringResource(R.string.server_lab_path_kcp, composer);
                String seedValue = (String) formState.getSeed().getValue();
                Object onSeedChange = composer.rememberedValue();
                if (formChanged || onSeedChange == empty) {
                    onSeedChange = new FormFieldUpdater(formState, (byte) 5);
                    composer.updateRememberedValue(onSeedChange);
                }
                ComposeUtils.textField(seedLabel, seedValue, (Action1) onSeedChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                String mtuLabel = ResourceText.stringResource(R.string.server_lab_kcp_mtu, composer);
                String mtuValue = (String) formState.getUpMbps().getValue();
                Object onMtuChange = composer.rememberedValue();
                if (formChanged || onMtuChange == empty) {
                    onMtuChange = new FormFieldUpdater(formState, (byte) 6);
                    composer.updateRememberedValue(onMtuChange);
                }
                ComposeUtils.textField(mtuLabel, mtuValue, (Action1) onMtuChange, null, false, 3, null, 0, false, null, composer, 196608, 984);
                String ttiLabel = ResourceText.stringResource(R.string.server_lab_kcp_tti, composer);
                String ttiValue = (String) formState.getDownMbps().getValue();
                Object onTtiChange = composer.rememberedValue();
                if (formChanged || onTtiChange == empty) {
                    onTtiChange = new FormFieldUpdater(formState, (byte) 7);
                    composer.updateRememberedValue(onTtiChange);
                }
                ComposeUtils.textField(ttiLabel, ttiValue, (Action1) onTtiChange, null, false, 3, null, 0, false, null, composer, 196608, 984);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(37620432);
                composer.endGroup(false);
            }

            // The final mask is shown for every network, and saveProfile rejects it unless it is
            // blank or parses as JSON.
            String finalMaskLabel = ResourceText.stringResource(R.string.server_lab_final_mask, composer);
            String finalMaskValue = (String) formState.getFinalMask().getValue();
            Object onFinalMaskChange = composer.rememberedValue();
            if (formChanged || onFinalMaskChange == empty) {
                onFinalMaskChange = new FormFieldUpdater(formState, (byte) 8);
                composer.updateRememberedValue(onFinalMaskChange);
            }
            ComposeUtils.textField(finalMaskLabel, finalMaskValue, (Action1) onFinalMaskChange, null, false, 0, null, 0, false, null, composer, 0, 1016);

            // The browser dialer dropdown appears only for WS and XHTTP. The empty group in this
            // branch keeps both paths structurally alike.
            if (!Equality.areEqual(formState.network(), NetworkType.WS.getType()) && !Equality.areEqual(formState.network(), NetworkType.XHTTP.getType())) {
                composer.startReplaceGroup(38180912);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(37904144);
                String dialerLabel = ResourceText.stringResource(R.string.server_lab_browser_dialer, composer);
                String dialerValue = (String) formState.getBrowserDialer().getValue();
                List browserDialerModes = options.browserDialerOptions;
                Object onDialerChange = composer.rememberedValue();
                if (formChanged || onDialerChange == empty) {
                    onDialerChange = new FormFieldUpdater(formState, (byte) 9);
                    composer.updateRememberedValue(onDialerChange);
                }
                ComposeUtils.dropdown(dialerLabel, dialerValue, browserDialerModes, (Action1) onDialerChange, null, false, false, null, null, composer, 0, 496);
                composer.endGroup(false);
            }
            // Closes the column node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new OptionsRestartBlock(this, formState, options, changedFlags, (byte) 5);
        }
    }

    /**
     * Draws the security section. dirty has four slots: formState (4/2), options (32/16), scope
     * (256/128) and cdnConfig (2048/1024, compared by instance). For example, nothing changed
     * gives 2+16+128+1024 = 1170, so (dirty & 0x493) != 1170 is false; a change in any one slot
     * sets its higher bit and makes it true.
     */
    public final void renderSecurityFields(ProfileConfig formState, FieldOptions options, CoroutineScope scope, Action0 cdnConfig, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(135696740);
        int dirty = changedFlags | (composer.changed(formState) ? 4 : 2) | (composer.changed(options) ? 32 : 16) | (composer.changed(scope) ? 256 : 128) | (composer.changedInstance(cdnConfig) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The context comes from the composition locals and is handed to the action button
            // below. Its instance also decides when that action is rebuilt.
            Context context = (Context) composer.consume(Locals.CONTEXT);
            ColumnPolicy policy = Columns.columnPolicy(Arrange.spacedBy(8.0F), Alignments.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap localMap = composer.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            ContentState modifier = TerUiUtils.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, policy);
            Appliers.set(Alignments.setLocals, composer, localMap);
            Appliers.set(Alignments.setCompositeHash, composer, Integer.valueOf(hashCode));
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, modifier);
            // This replace group wraps the whole section and is closed by end(false) just before
            // the node's end(true), so the two must stay paired in that order.
            composer.startReplaceGroup(1787306783);
            boolean formChanged = (dirty & 0xe) == 4;

            String securityLabel = ResourceText.stringResource(R.string.server_lab_stream_security, composer);
            String security = formState.security();
            List streamSecurities = options.streamSecurityOptions;
            Object onSecurityChange = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (formChanged || onSecurityChange == empty) {
                onSecurityChange = new FormFieldUpdater(formState, (byte) 10);
                composer.updateRememberedValue(onSecurityChange);
            }
            // The choices come from options.streamSecurities. saveProfile later requires a
            // non-blank value here for Trojan items.
            ComposeUtils.dropdown(securityLabel, security, streamSecurities, (Action1) onSecurityChange, null, false, false, null, null, composer, 0, 496);
            // A blank security value shows only the dropdown. Any non-blank value adds SNI and
            // fingerprint; "tls" and "reality" then add their own fields, and any other value gets
            // an empty group.
            if (!StringUtils.isBlank(formState.security())) {
                String sniLabel = ResourceText.stringResource(R.string.server_lab_sni, composer);
                String sni = (String) formState.getSni().getValue();
                Object onSniChange = composer.rememberedValue();
                if (formChanged || onSniChange == empty) {
                    onSniChange = new FormFieldUpdater(formState, (byte) 14);
                    composer.updateRememberedValue(onSniChange);
                }
                ComposeUtils.textField(sniLabel, sni, (Action1) onSniChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                String fingerprintLabel = ResourceText.stringResource(R.string.server_lab_stream_fingerprint, composer);
                String fingerprint = (String) formState.getFingerPrint().getValue();
                List fingerprints = options.uTlsOptions;
                Object onFingerprintChange = composer.rememberedValue();
                if (formChanged || onFingerprintChange == empty) {
                    onFingerprintChange = new FormFieldUpdater(formState, (byte) 15);
                    composer.updateRememberedValue(onFingerprintChange);
                }
                ComposeUtils.dropdown(fingerprintLabel, fingerprint, fingerprints, (Action1) onFingerprintChange, null, false, false, null, null, composer, 0, 496);
                if (Equality.areEqual(formState.security(), "tls")) {
                    composer.startReplaceGroup(1788016961);
                    String insecureLabel = ResourceText.stringResource(R.string.server_lab_allow_insecure, composer);
                    boolean allowInsecure = (Boolean) formState.getAllowInsecure().getValue();
                    Object onInsecureChange = composer.rememberedValue();
                    if (formChanged || onInsecureChange == empty) {
                        onInsecureChange = new FormFieldUpdater(formState, (byte) 16);
                        composer.updateRememberedValue(onInsecureChange);
                    }
                    // The switch unboxes allowInsecure directly, so that state must hold a
                    // Boolean.
                    ComposeUtils.labeledSwitch(insecureLabel, null, allowInsecure, (Action1) onInsecureChange, null, false, composer, 0, 101);
                    String alpnLabel = ResourceText.stringResource(R.string.server_lab_stream_alpn, composer);
                    String alpn = (String) formState.getAlpn().getValue();
                    List alpns = options.alpnOptions;
                    Object onAlpnChange = composer.rememberedValue();
                    if (formChanged || onAlpnChange == empty) {
                        onAlpnChange = new FormFieldUpdater(formState, (byte) 17);
                        composer.updateRememberedValue(onAlpnChange);
                    }
                    ComposeUtils.dropdown(alpnLabel, alpn, alpns, (Action1) onAlpnChange, null, false, false, null, null, composer, 0, 496);
                    String echLabel = ResourceText.stringResource(R.string.server_lab_ech_config_list, composer);
                    String echConfigList = (String) formState.getEchConfigList().getValue();
                    Object onEchChange = composer.rememberedValue();
                    if (formChanged || onEchChange == empty) {
                        onEchChange = new FormFieldUpdater(formState, (byte) 18);
                        composer.updateRememberedValue(onEchChange);
                    }
                    ComposeUtils.textField(echLabel, echConfigList, (Action1) onEchChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String verifyLabel = ResourceText.stringResource(R.string.server_lab_verify_peer_cert_by_name, composer);
                    String verifyPeerCertByName = (String) formState.getVerifyPeerCertByName().getValue();
                    Object onVerifyChange = composer.rememberedValue();
                    if (formChanged || onVerifyChange == empty) {
                        onVerifyChange = new FormFieldUpdater(formState, (byte) 19);
                        composer.updateRememberedValue(onVerifyChange);
                    }
                    ComposeUtils.textField(verifyLabel, verifyPeerCertByName, (Action1) onVerifyChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String pinnedLabel = ResourceText.stringResource(R.string.server_lab_pinned_ca256, composer);
                    String pinnedCa256 = (String) formState.getPinnedPeerCert().getValue();
                    Object onPinnedChange = composer.rememberedValue();
                    if (formChanged || onPinnedChange == empty) {
                        onPinnedChange = new FormFieldUpdater(formState, (byte) 20);
                        composer.updateRememberedValue(onPinnedChange);
                    }
                    ComposeUtils.textField(pinnedLabel, pinnedCa256, (Action1) onPinnedChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    // The button is enabled only while disableSystemCa is false, and its modifier
                    // pads it 16 from the start edge.
                    boolean enabled = !(Boolean) formState.getSaving().getValue();
                    ContentState buttonModifier = Paddings.paddingEach(root, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                    // The action captures the form, the context, cdnConfig and the scope, so it is
                    // rebuilt when any of them changed. cdnConfig is checked through slot value
                    // 2048 and the scope through slot value 256. Reusing the old action would keep
                    // stale references.
                    boolean actionChanged = composer.changedInstance(context) | formChanged | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
                    Object onClick = composer.rememberedValue();
                    if (actionChanged || onClick == empty) {
                        onClick = new CoroutineTask(formState, context, cdnConfig, scope);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeUtils.button((Action0) onClick, buttonModifier, enabled, null, null, null, null, null, ComposeUtils.fetchCertLabel, composer, 805306416, 504);
                    composer.endGroup(false);
                } else if (Equality.areEqual(formState.security(), "reality")) {
                    composer.startReplaceGroup(1790890351);
                    String publicKeyLabel = ResourceText.stringResource(R.string.server_lab_public_key, composer);
                    String publicKey = (String) formState.getRealityPublicKey().getValue();
                    Object onPublicKeyChange = composer.rememberedValue();
                    if (formChanged || onPublicKeyChange == empty) {
                        onPublicKeyChange = new FormFieldUpdater(formState, (byte) 21);
                        composer.updateRememberedValue(onPublicKeyChange);
                    }
                    ComposeUtils.textField(publicKeyLabel, publicKey, (Action1) onPublicKeyChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String shortIdLabel = ResourceText.stringResource(R.string.server_lab_short_id, composer);
                    String shortId = (String) formState.getShortId().getValue();
                    Object onShortIdChange = composer.rememberedValue();
                    if (formChanged || onShortIdChange == empty) {
                        onShortIdChange = new FormFieldUpdater(formState, (byte) 11);
                        composer.updateRememberedValue(onShortIdChange);
                    }
                    ComposeUtils.textField(shortIdLabel, shortId, (Action1) onShortIdChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String spiderXLabel = ResourceText.stringResource(R.string.server_lab_spider_x, composer);
                    String spiderX = (String) formState.getSpiderX().getValue();
                    Object onSpiderXChange = composer.rememberedValue();
                    if (formChanged || onSpiderXChange == empty) {
                        onSpiderXChange = new FormFieldUpdater(formState, (byte) 12);
                        composer.updateRememberedValue(onSpiderXChange);
                    }
                    ComposeUtils.textField(spiderXLabel, spiderX, (Action1) onSpiderXChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    String mldsaLabel = ResourceText.stringResource(R.string.server_lab_mldsa65_verify, composer);
                    String mldsa65Verify = (String) formState.getMldsa65Verify().getValue();
                    Object onMldsaChange = composer.rememberedValue();
                    if (formChanged || onMldsaChange == empty) {
                        onMldsaChange = new FormFieldUpdater(formState, (byte) 13);
                        composer.updateRememberedValue(onMldsaChange);
                    }
                    ComposeUtils.textField(mldsaLabel, mldsa65Verify, (Action1) onMldsaChange, null, false, 0, null, 0, false, null, composer, 0, 1016);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1791683176);
                    composer.endGroup(false);
                }
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Same re-run pattern as the other sections, keeping all four arguments plus changedFlags.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SecurityRestartBlock(this, formState, options, scope, cdnConfig, changedFlags, (byte) 1);
        }
    }

    /**
     * Shows the editing screen together with a delete confirmation. Unlike the other sections, a
     * slot is compared only when the caller left its bits at zero; bits the caller supplies are
     * kept as they are. Slots are profileGuid (4/2), onDeleted (32/16), cdnConfig (256/128) and
     * this (2048/1024). For example, changedFlags 0x30 skips the onDeleted comparison but still
     * compares profileGuid.
     */
    public final void confirmDeleteDialog(String profileGuid, Action0 onDeleted, ActionHandler cdnConfig, UiComposer composer, int changedFlags) {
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
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (initializer == empty) {
                initializer = new StateInit((byte) 22);
                composer.updateRememberedValue(initializer);
            }
            // Saved flag controlling the delete confirmation dialog
            MutableState showDeleteConfirm = (MutableState) ResourceText.rememberSaveable(inputs, (Action0) initializer, composer, 48);
            MutableState scopeHolder = ModifierOps.rememberScrollState(composer);
            InsetsUnion insets = new InsetsUnion(null, null);
            // The screen content receives the guid, this activity, the confirm flag and onDeleted.
            // The action lambda receives the remembered scope holder and cdnConfig.
            Scaffolds.scaffold(null, unnamed.BuildersKt.rememberLambda(1591643991, new DialogContent(profileGuid, this, showDeleteConfirm, onDeleted), composer), null, null, null, 0, 0L, 0L, insets,
                    unnamed.BuildersKt.rememberLambda(559529964, new DialogAction(scopeHolder, cdnConfig, (byte) 0), composer), composer, 805306416, 253);
            // The dialog is composed only while the saved flag is true. The empty group in the
            // other branch keeps both paths structurally alike.
            if ((Boolean) showDeleteConfirm.getValue()) {
                composer.startReplaceGroup(1909651974);
                String message = ResourceText.stringResource(R.string.confirm_delete_profile, composer);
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
                Action0 confirmCallback = (Action0) onConfirm;
                boolean dismissChanged = composer.changed(showDeleteConfirm);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new StateActionHandler(showDeleteConfirm, (byte) 15);
                    composer.updateRememberedValue(onDismiss);
                }
                ConfirmDialog.show(message, confirmCallback, (Action0) onDismiss, remarks, composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1910001127);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The re-run block keeps every argument and the original changedFlags, so the method can
        // be invoked again exactly as it was called.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScreenRestartBlock(this, profileGuid, onDeleted, cdnConfig, changedFlags, (byte) 1);
        }
    }
}
