/*
 * Builds the screen for editing one routing ruleset inside a composition. EditRuleset first
 * combines the composer's change checks for its arguments into flags. Unless the call can be
 * skipped, it then remembers one state holder per ruleset field, each seeded from the item, plus a
 * dialog state and a menu state. It registers an activity-result launcher whose result is written
 * into the process field state, finding the registry owner in the composition or in the context
 * chain. All states go to a header block and a content block passed to ScreenLayout.scaffold, and
 * a restart block lets the composer call EditRuleset again with the same arguments.
 */
package unnamed;

import android.util.Log;
import android.content.Context;
import android.content.ContextWrapper;

import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.List;

import online.lanvetro.ter.R;

public abstract class RoutingRules {

    /**
     * The third entry, "tcp,udp", matches the default that EditRuleset uses when an item's network
     * is blank.
     */
    public static final List networkTypes = CollectionUtils.listOf(new String[]{"tcp", "udp", "tcp,udp"});

    /**
     * index and item reach the scaffold blocks, onRemove and onUpdate go to the header, and
     * onFinish, list and enabled go to the content. changed carries the caller's known change
     * state for each argument, and the same value is handed to the restart block, so a
     * recomposition starts from it again.
     */
    public static final void EditRuleset(int index, RulesetItem item, List list, boolean enabled, Action0 onRemove,
            Action1 onUpdate, Action0 onFinish, UiComposer composer, int changed) {
        composer.startRestartGroup(911314995);
        int flags;
        // When the caller left index's bits in changed unset, the composer is asked: flags gets 4
        // if index changed and 2 if not. Otherwise the caller's bits are kept unchanged.
        if ((changed & 6) == 0) {
            flags = (composer.changedInt(index) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed chooses how item is compared: changedInstance when it is set,
            // changed when it is clear. A changed item sets 32 and an unchanged one sets 16. list
            // follows the same rule one field higher, with 256 and 128.
            flags |= ((changed & 0x40) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= ((changed & 0x200) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The callbacks are always compared by instance, so a new lambda object counts as a
            // change.
            flags |= composer.changedInstance(onRemove) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(onUpdate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedInstance(onFinish) ? 1048576 : 524288;
        }
        // The body runs when composer.shouldRun allows it, given bit 0 of flags and a comparison
        // of the masked argument bits against a fixed pattern. Otherwise the group is skipped to
        // its end.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            CompositionLocal localContext = Locals.CONTEXT;
            Context context = (Context) composer.consume(localContext);
            // The process picker's title is resolved here, so the content block receives a plain
            // string.
            String processSelectTitle = ResourceText.stringResource(R.string.routing_settings_process_select, composer);
            MutableState navigator = ModifierOps.rememberScrollState(composer);
            // Bits 0x30 hold item's change state. The value 32 means item changed, which forces
            // every field producer below to be rebuilt.
            int itemFlags = flags & 0x70;

            // Each field state is re-created whenever the edited item changes
            boolean titleChanged = !(itemFlags != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(item)));
            Object titleInit = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            // The empty sentinel means nothing is remembered yet, so the producer is also created
            // on the first composition.
            if (titleChanged || titleInit == empty) {
                titleInit = new RulesetFieldInit(item, (byte) 0);
                composer.updateRememberedValue(titleInit);
            }
            // titleState is handed to both the header and the content block, so an edit made
            // through one is seen by the other.
            MutableState titleState = (MutableState) ResourceText.rememberSaveable(new Object[0],
                    (Action0) titleInit, composer, 0);

            Object dialogInit = composer.rememberedValue();
            // Unlike the field states, the dialog and menu producers are created once and are
            // never replaced when the item changes.
            if (dialogInit == empty) {
                dialogInit = new ValueProvider((byte) 29);
                composer.updateRememberedValue(dialogInit);
            }
            MutableState dialogState = (MutableState) ResourceText.rememberSaveable(new Object[0],
                    (Action0) dialogInit, composer, 48);

            boolean domainChanged = !(itemFlags != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(item)));
            Object domainInit = composer.rememberedValue();
            if (domainChanged || domainInit == empty) {
                domainInit = new RulesetFieldInit(item, (byte) 6);
                composer.updateRememberedValue(domainInit);
            }
            MutableState domainState = (MutableState) ResourceText.rememberSaveable(new Object[0],
                    (Action0) domainInit, composer, 0);

            boolean ipChanged = !(itemFlags != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(item)));
            Object ipInit = composer.rememberedValue();
            if (ipChanged || ipInit == empty) {
                ipInit = new RulesetFieldInit(item, (byte) 7);
                composer.updateRememberedValue(ipInit);
            }
            MutableState ipState = (MutableState) ResourceText.rememberSaveable(new Object[0],
                    (Action0) ipInit, composer, 0);

            boolean portChanged = !(itemFlags != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(item)));
            Object portInit = composer.rememberedValue();
            if (portChanged || portInit == empty) {
                portInit = new RulesetFieldInit(item, (byte) 8);
                composer.updateRememberedValue(portInit);
            }
            MutableState portState = (MutableState) ResourceText.rememberSaveable(new Object[0],
                    (Action0) portInit, composer, 0);

            boolean processChangedByItem = !(itemFlags != 32
                    && ((flags & 0x40) == 0 || !composer.changedInstance(item)));
            Object processInit = composer.rememberedValue();
            if (processChangedByItem || processInit == empty) {
                processInit = new RulesetFieldInit(item, (byte) 1);
                composer.updateRememberedValue(processInit);
            }
            MutableState processState = (MutableState) ResourceText.rememberSaveable(new Object[0],
                    (Action0) processInit, composer, 0);

            boolean protocolChanged = !(itemFlags != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(item)));
            Object protocolInit = composer.rememberedValue();
            if (protocolChanged || protocolInit == empty) {
                protocolInit = new RulesetFieldInit(item, (byte) 2);
                composer.updateRememberedValue(protocolInit);
            }
            MutableState protocolState = (MutableState) ResourceText.rememberSaveable(new Object[0],
                    (Action0) protocolInit, composer, 0);

            boolean networkChanged = !(itemFlags != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(item)));
            Object networkInit = composer.rememberedValue();
            if (networkChanged || networkInit == empty) {
                networkInit = new RulesetFieldInit(item, (byte) 3);
                composer.updateRememberedValue(networkInit);
            }
            MutableState networkState = (MutableState) ResourceText.rememberSaveable(new Object[0],
                    (Action0) networkInit, composer, 0);

            boolean outboundChanged = !(itemFlags != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(item)));
            Object outboundInit = composer.rememberedValue();
            if (outboundChanged || outboundInit == empty) {
                outboundInit = new RulesetFieldInit(item, (byte) 4);
                composer.updateRememberedValue(outboundInit);
            }
            MutableState outboundState = (MutableState) ResourceText.rememberSaveable(new Object[0],
                    (Action0) outboundInit, composer, 0);

            boolean enabledChanged = !(itemFlags != 32 && ((flags & 0x40) == 0 || !composer.changedInstance(item)));
            Object enabledInit = composer.rememberedValue();
            if (enabledChanged || enabledInit == empty) {
                enabledInit = new RulesetFieldInit(item, (byte) 5);
                composer.updateRememberedValue(enabledInit);
            }
            MutableState enabledState = (MutableState) ResourceText.rememberSaveable(new Object[0],
                    (Action0) enabledInit, composer, 0);

            Object menuInit = composer.rememberedValue();
            if (menuInit == empty) {
                menuInit = new ValueProvider((byte) 28);
                composer.updateRememberedValue(menuInit);
            }
            MutableState menuState = (MutableState) ResourceText.rememberSaveable(new Object[0],
                    (Action0) menuInit, composer, 48);

            String network = (String) networkState.getValue();
            // A blank network is shown as "tcp,udp": an item whose network is "" yields "tcp,udp",
            // while "udp" is kept as it is.
            String networkValue = StringUtils.isBlank(network) ? "tcp,udp" : network;
            ResultContract contract = new ResultContract((byte) 3);
            boolean processChanged = composer.changed(processState);
            Object onResult = composer.rememberedValue();
            // The handler is rebuilt whenever processState is a different object, so results
            // always go to the current process state.
            if (processChanged || onResult == empty) {
                onResult = new StateSetter(processState, (byte) 15);
                composer.updateRememberedValue(onResult);
            }
            Action1 resultHandler = (Action1) onResult;
            StateHelpers.rememberUpdated(contract, composer);
            // The registration reads the handler through currentHandler, the rememberUpdated
            // holder, rather than capturing resultHandler directly.
            MutableState currentHandler = StateHelpers.rememberUpdated(resultHandler, composer);
            Object keyFactory = composer.rememberedValue();
            if (keyFactory == empty) {
                keyFactory = new NameProducer((byte) 1);
                composer.updateRememberedValue(keyFactory);
            }
            // The registry key comes from a NameProducer remembered once and is kept by
            // Liveness.rememberSaved, so the launcher keeps the same key across recompositions.
            String registryKey = (String) ResourceText.rememberSaveable(new Object[0], (Action0) keyFactory, composer, 48);
            RegistryOwner registryOwner = (RegistryOwner) composer.consume(ActivityLocals.LocalRegistryOwner);
            // With no owner from ActivityLocals, the context chain is searched. The two
            // replace-group keys keep the two paths in separate groups.
            if (registryOwner == null) {
                composer.startReplaceGroup(1213380307);
                Context current = (Context) composer.consume(localContext);
                // Walk up the context wrappers to find a registry owner
                while (true) {
                    // The search stops at the first wrapper that is a RegistryOwner, or ends with
                    // null once a context is not a ContextWrapper.
                    if (current instanceof ContextWrapper) {
                        if (current instanceof RegistryOwner) {
                            registryOwner = (RegistryOwner) current;
                            break;
                        }
                        current = ((ContextWrapper) current).getBaseContext();
                    } else {
                        registryOwner = null;
                        break;
                    }
                }
            } else {
                composer.startReplaceGroup(1213379439);
            }
            composer.endGroup(false);
            // Without an owner no launcher can be registered, so the error is logged and the
            // method returns before the scaffold is built.
            if (registryOwner == null) {
                AppLogger.print("RoutingRules", Log.ERROR, "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                RestartScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateBlock = new EditRulesetBlock(index, item, list, enabled, onRemove, onUpdate, onFinish, changed);
                }
                return;
            }
            ActivityRegistry activityRegistry = registryOwner.getRegistry();
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                holderValue = new LauncherHolder();
                composer.updateRememberedValue(holderValue);
            }
            LauncherHolder launcherHolder = (LauncherHolder) holderValue;
            Object launcherValue = composer.rememberedValue();
            if (launcherValue == empty) {
                launcherValue = new LauncherCallback(launcherHolder);
                composer.updateRememberedValue(launcherValue);
            }
            LauncherCallback launcherCallback = (LauncherCallback) launcherValue;
            // The registration is rebuilt when the holder, registry, key, contract or current
            // handler changes. The non-short-circuit | makes every one of these checks run on
            // every pass.
            boolean registrationChanged = composer.changedInstance(launcherHolder)
                    | composer.changedInstance(activityRegistry) | composer.changed(registryKey)
                    | composer.changedInstance(contract) | composer.changed(currentHandler);
            Object registrationValue = composer.rememberedValue();
            if (registrationChanged || registrationValue == empty) {
                registrationValue = new LauncherRegistration(launcherHolder, activityRegistry, registryKey, contract,
                        currentHandler, (byte) 0);
                composer.updateRememberedValue(registrationValue);
            }
            Action1 registration = (Action1) registrationValue;
            boolean registryChanged = composer.changed(activityRegistry);
            boolean keyChanged = composer.changed(registryKey) | registryChanged;
            // The effect handle depends only on the registry, key and contract. A change of
            // handler alone therefore keeps the existing handle and the registration it was
            // created with.
            boolean effectChanged = composer.changed(contract) | keyChanged;
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new EffectHandle(registration);
                composer.updateRememberedValue(effectValue);
            }
            EffectHandle effectHandle = (EffectHandle) effectValue;
            InsetsUnion insets = new InsetsUnion(null, null);
            // The header gets the removal and update callbacks along with every field state. The
            // content gets the navigator, item, onFinish, context, launcher callback, picker
            // title, network value, list and the same states, so both blocks read and write one
            // shared set of holders.
            Scaffolds.scaffold(null,
                    unnamed.BuildersKt.rememberLambda(1600002543,
                            new RulesetHeader(onRemove, index, menuState, titleState, dialogState, onUpdate,
                                    domainState, ipState, portState, processState, protocolState, outboundState,
                                    networkState, enabledState),
                            composer),
                    null, null, null, 0, 0L, 0L, insets,
                    unnamed.BuildersKt.rememberLambda(-87368444,
                            new RoutingSettingsContent(navigator, item, onFinish, menuState, titleState, domainState,
                                    ipState, portState, processState, enabled, launcherCallback, context,
                                    processSelectTitle, outboundState, protocolState, networkValue, networkState, list,
                                    enabledState, dialogState),
                            composer),
                    composer, 805306416, 253);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        // A null scope update means nothing can restart this group. Otherwise the block calls
        // EditRuleset again with the original arguments and the original changed value.
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new EditRulesetBlock(index, item, list, enabled, onRemove, onUpdate, onFinish, changed);
        }
    }
}
