/*
 * Renders the policy group editing screen: it records which inputs changed, keeps each editable
 * field in saveable state seeded from the init arguments, hands that state to a scaffold, and
 * shows a delete confirmation dialog when asked. The per-parameter change bits decide both whether
 * the body runs at all and which remembered state factories are rebuilt. On exit it registers an
 * UpdateBlock holding the same arguments, so the restart scope can run the function again with
 * them.
 */
package unnamed;

import com.belvetec.ang.enums.BalancerStrategyType;

import java.util.List;

import kotlin.jvm.functions.Function6;

import online.lanvetro.ter.R;

public abstract class PolicyGroupScreen2 {
    public static final void PolicyGroupContent(String configType, boolean isConfigProvider, List<String> outbounds, String mainOutbound, String initStrategy, int initBalancerStrategyType, int initChainOutbound, boolean initSubscription, String subscription, List<String> subscriptions, Callback2 onBack, Function6 onCancel, Callback2 onConfirm, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(2066446815);
        // Each parameter takes its own three-bit slot in $dirty, shifted three bits per parameter:
        // configType gets 4 or 2, isConfigProvider 32 or 16, outbounds 256 or 128, and so on,
        // where the higher value means the composer reported a change.
        int $dirty = $changed;
        int i;
        $dirty |= $composer.changed(configType) ? 4 : 2;
        if ($composer.changed(isConfigProvider)) {
            i = 32;
        } else {
            i = 16;
        }
        $dirty |= i;
        if ($composer.changed(outbounds)) {
            i = 256;
        } else {
            i = 128;
        }
        $dirty |= i;
        if ($composer.changed(mainOutbound)) {
            i = 2048;
        } else {
            i = 1024;
        }
        $dirty |= i;
        if ($composer.changed(initStrategy)) {
            i = 16384;
        } else {
            i = 8192;
        }
        $dirty |= i;
        if ($composer.changed(initBalancerStrategyType)) {
            i = 131072;
        } else {
            i = 65536;
        }
        $dirty |= i;
        if ($composer.changed(initChainOutbound)) {
            i = 1048576;
        } else {
            i = 524288;
        }
        $dirty |= i;
        if ($composer.changed(initSubscription)) {
            i = 8388608;
        } else {
            i = 4194304;
        }
        $dirty |= i;
        if ($composer.changed(subscription)) {
            i = 67108864;
        } else {
            i = 33554432;
        }
        $dirty |= i;
        if ($composer.changed(subscriptions)) {
            i = 536870912;
        } else {
            i = 268435456;
        }
        $dirty |= i;
        // The three callbacks are compared with changedInstance and fill a second word, $dirty1,
        // using the same three-bit layout.
        int $dirty1 = $composer.changedInstance(onBack) ? 4 : 2;
        $dirty1 |= $composer.changedInstance(onCancel) ? 32 : 16;
        $dirty1 |= $composer.changedInstance(onConfirm) ? 256 : 128;
        // The body is skipped only when shouldExecute returns false; its second argument is true
        // when the masked bits of either word differ from a fixed pattern.
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty1 & 147) != 146)) {
            $composer.skipToGroupEnd();
        } else {
            // The strategy type labels are read from a string array resource on every run and are
            // also passed into the strategy type state factory below.
            List strategyTypes = CollectionUtils.listOf(ResourceText.stringArrayResource(R.array.policy_group_type, $composer));
            // Bits of $dirty that track mainOutbound
            int mainOutboundBits = $dirty & 7168;
            // rememberedValue takes no key, so each remember block here depends on its call order.
            // On the first run it returns EMPTY_MARKER, and the factory is then created and
            // stored.
            Object mainOutboundFactory = $composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            // The factory is rebuilt whenever mainOutbound's slot holds 2048 (changed), so the
            // stored factory always captures the current mainOutbound.
            if (mainOutboundBits == 2048 || mainOutboundFactory == empty) {
                mainOutboundFactory = new ParamFunction(mainOutbound, (byte) 1);
                $composer.updateRememberedValue(mainOutboundFactory);
            }
            MutableState mainOutboundState = (MutableState) ResourceText.rememberSaveable(new Object[0], (Callback2) mainOutboundFactory, $composer, 0);
            Object selectionFactory = $composer.rememberedValue();
            // The selection factory takes no input, so it is created only once.
            if (selectionFactory == empty) {
                selectionFactory = new StateInit((byte) 8);
                $composer.updateRememberedValue(selectionFactory);
            }
            MutableState selectionState = (MutableState) ResourceText.rememberSaveable(new Object[0], (Callback2) selectionFactory, $composer, 48);
            boolean strategyChanged = ($dirty & 57344) == 16384;
            Object strategyFactory = $composer.rememberedValue();
            if (strategyChanged || strategyFactory == empty) {
                strategyFactory = new ParamFunction(initStrategy, (byte) 2);
                $composer.updateRememberedValue(strategyFactory);
            }
            MutableState strategyState = (MutableState) ResourceText.rememberSaveable(new Object[0], (Callback2) strategyFactory, $composer, 0);
            // The non-short-circuit | makes changedInstance run on every pass. The factory is
            // rebuilt when the label list instance changed or initBalancerStrategyType changed
            // (131072 in its slot).
            boolean strategyTypeChanged = $composer.changedInstance(strategyTypes) | ($dirty & 458752) == 131072;
            Object strategyTypeFactory = $composer.rememberedValue();
            if (strategyTypeChanged || strategyTypeFactory == empty) {
                strategyTypeFactory = new ListFunction(strategyTypes, initBalancerStrategyType, (byte) 0);
                $composer.updateRememberedValue(strategyTypeFactory);
            }
            MutableState strategyTypeState = (MutableState) ResourceText.rememberSaveable(new Object[0], (Callback2) strategyTypeFactory, $composer, 0);
            // Rebuilt when either outbounds changed (256) or initChainOutbound changed (1048576),
            // since the factory captures both.
            boolean chainOutboundChanged = (($dirty & 896) == 256) | (($dirty & 3670016) == 1048576);
            Object chainOutboundFactory = $composer.rememberedValue();
            if (chainOutboundChanged || chainOutboundFactory == empty) {
                chainOutboundFactory = new ListFunction(outbounds, initChainOutbound, (byte) 1);
                $composer.updateRememberedValue(chainOutboundFactory);
            }
            MutableState chainOutboundState = (MutableState) ResourceText.rememberSaveable(new Object[0], (Callback2) chainOutboundFactory, $composer, 0);
            boolean subscriptionEnabledChanged = ($dirty & 29360128) == 8388608;
            Object subscriptionEnabledFactory = $composer.rememberedValue();
            if (subscriptionEnabledChanged || subscriptionEnabledFactory == empty) {
                subscriptionEnabledFactory = new BooleanFunction(initSubscription);
                $composer.updateRememberedValue(subscriptionEnabledFactory);
            }
            MutableState subscriptionEnabledState = (MutableState) ResourceText.rememberSaveable(new Object[0], (Callback2) subscriptionEnabledFactory, $composer, 0);
            boolean subscriptionChanged = ($dirty & 234881024) == 67108864;
            Object subscriptionFactory = $composer.rememberedValue();
            if (subscriptionChanged || subscriptionFactory == empty) {
                subscriptionFactory = new ParamFunction(subscription, (byte) 3);
                $composer.updateRememberedValue(subscriptionFactory);
            }
            MutableState subscriptionState = (MutableState) ResourceText.rememberSaveable(new Object[0], (Callback2) subscriptionFactory, $composer, 0);
            // The delete confirmation flag uses plain mutableStateOf rather than rememberSaveable
            // and starts false.
            Object showDeleteConfirmValue = $composer.rememberedValue();
            if (showDeleteConfirmValue == empty) {
                showDeleteConfirmValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(showDeleteConfirmValue);
            }
            MutableState showDeleteConfirm = (MutableState) showDeleteConfirmValue;
            // Delete is offered only for a non-empty configType that is not a config provider.
            boolean showDelete = configType.length() > 0 && !isConfigProvider;
            // indexOf returns -1 when the current text is missing from the labels, and that case
            // maps to index 0, giving the key "0".
            int strategyTypeIndex = strategyTypes.indexOf((String) strategyTypeState.getValue());
            String strategyTypeKey = String.valueOf(strategyTypeIndex < 0 ? 0 : strategyTypeIndex);
            boolean supportsObservatory = BalancerStrategyType.Companion.from(strategyTypeKey).getSupportsObservatory();
            InsetsUnion intRange = new InsetsUnion(null, null);
            // Both remembered lambdas receive the same MutableState objects, so edits made through
            // one are seen by the other. Only the first receives onBack, onCancel, showDelete and
            // showDeleteConfirm, and only the second receives supportsObservatory and
            // subscriptions.
            Scaffolds.scaffold(null,
                    unnamed.BuildersKt.rememberLambda(1380062107,
                            new PolicyGroupContent(onBack, showDelete, mainOutboundState, selectionState, strategyTypes, strategyTypeState, outbounds, chainOutboundState, onCancel, strategyState, subscriptionEnabledState, subscriptionState, showDeleteConfirm), $composer),
                    null, null, null, 0, 0L, 0L, intRange,
                    unnamed.BuildersKt.rememberLambda(-459980112,
                            new PolicyGroupScreen(mainOutboundState, strategyTypes, strategyTypeState, outbounds, chainOutboundState, strategyState, supportsObservatory, subscriptionEnabledState, subscriptions, subscriptionState, selectionState), $composer),
                    $composer, 805306416, 253);
            // Each branch opens a replace group with its own key; the else branch emits an empty
            // group, so hiding the dialog still leaves a group in that position.
            if ((Boolean) showDeleteConfirm.getValue()) {
                $composer.startReplaceGroup(1755438074);
                String message = ResourceText.stringResource(R.string.confirm_delete_policy_group, $composer);
                Object dismissAction = $composer.rememberedValue();
                // The dismiss action is created once, bound to showDeleteConfirm.
                if (dismissAction == empty) {
                    dismissAction = new DismissAction(showDeleteConfirm, (byte) 22);
                    $composer.updateRememberedValue(dismissAction);
                }
                // ($dirty1 >> 3) & 112 moves onConfirm's bits from the 128/256 slot to the 16/32
                // slot of its argument position, so 256 becomes 32. mainOutboundBits already sit
                // in the 1024/2048 slot that matches mainOutbound's position, so they pass through
                // as they are.
                ConfirmDialog.show(message, onConfirm, (Callback2) dismissAction, mainOutbound, $composer, (($dirty1 >> 3) & 112) | 384 | mainOutboundBits, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1755667939);
                $composer.endGroup(false);
            }
        }
        // endRestartGroup may return null, in which case no update block is stored. Otherwise the
        // block receives the original $changed rather than the computed dirty bits.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new UpdateBlock(configType, isConfigProvider, outbounds, mainOutbound, initStrategy, initBalancerStrategyType, initChainOutbound, initSubscription, subscription, subscriptions, onBack, onCancel, onConfirm, $changed);
        }
    }
}
