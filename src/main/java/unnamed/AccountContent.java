/*
 * Renders one of four composable blocks, chosen by the kind byte that each constructor sets, when
 * invoked with a scope, a UiComposer and an Integer of change flags. Kind 0 lays out a lazy column
 * driven by a remembered ContentCallback. Kind 1 draws a search button and a more-button with a
 * dropdown of five menu callbacks. Kind 2 lists account settings rows, and kind 3 draws clear and
 * confirm icon buttons. The seven Object fields are shared slots whose meaning depends on kind,
 * and every branch returns Unit or calls skipToGroupEnd when shouldExecute declines.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

public final class AccountContent implements Function3 {
    // Selects which of the four content variants this instance renders.
    public final byte kind;
    /**
     * These slots have no fixed meaning. Each constructor assigns them in its own order, and the
     * matching invoke branch must cast them back the same way, or a ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 1: the MutableState stored in seventh hides the search button when true, and the one
     * stored in first holds the dropdown's expanded flag; the five callbacks go to the menu
     * content.
     */
    public AccountContent(Action0 callback2, Action0 callback22, Action0 callback23, Action0 callback24, Action0 callback25, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.seventh = mutableState;
        this.first = mutableState2;
        this.second = callback2;
        this.third = callback22;
        this.fourth = callback23;
        this.fifth = callback24;
        this.sixth = callback25;
    }

    /**
     * Kind 2: account data, four row callbacks, a Context used to format dates and reward text,
     * and the HomeState given to the support row's trailing content.
     */
    public AccountContent(AccountState accountState, Action0 callback2, Action0 callback22, Action0 callback23, Action0 callback24, Context context, HomeState homeState) {
        this.kind = 2;
        this.first = accountState;
        this.second = callback2;
        this.third = callback22;
        this.fourth = callback23;
        this.fifth = callback24;
        this.sixth = context;
        this.seventh = homeState;
    }

    /**
     * Kind 0: fifth and sixth are filled crosswise here (function12 in fifth, settingsState in
     * sixth), and the branch reads them back in the same crosswise way.
     */
    public AccountContent(Object intSize, List list, String str, Action1 function1, Object settingsState, Action1 function12, MutableState mutableState) {
        this.kind = 0;
        this.first = intSize;
        this.second = list;
        this.third = str;
        this.fourth = function1;
        this.sixth = settingsState;
        this.fifth = function12;
        this.seventh = mutableState;
    }

    /**
     * Kind 3: str is only tested for emptiness to decide on the clear button. The MutableState
     * stored in seventh feeds that button, and the other four states plus function2 feed the
     * confirm button's DispatchTask.
     */
    public AccountContent(String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Action2 function2) {
        this.kind = 3;
        this.third = str;
        this.seventh = mutableState;
        this.first = mutableState2;
        this.second = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
        this.sixth = function2;
    }

    /**
     * Only kind 0 uses ScaffoldScope, as the padding scope. obj must be the UiComposer and obj2
     * the boxed change flags, because every branch casts them.
     */
    @Override
    public final Object invoke(Object ScaffoldScope, Object obj, Object obj2) {
        // Compared by identity against rememberedValue. A match means nothing has been stored in
        // that slot yet, so a new value is built and stored.
        EmptyValue empty = Markers.EMPTY_MARKER;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Object intSize = this.first;
                List list = (List) this.second;
                String str = (String) this.third;
                Action1 function1 = (Action1) this.fourth;
                Object settingsState = this.sixth;
                Action1 function12 = (Action1) this.fifth;
                MutableState mutableState = (MutableState) this.seventh;
                Object scope = ScaffoldScope;
                UiComposer composer = (UiComposer) obj;
                // Example: flags 0 with a changed scope become 4, and 4 & 0x13 is 0, not 18, so
                // true is passed to shouldExecute.
                int intValue = (Integer) obj2;
                // When neither bit 2 nor bit 4 is set yet, one is filled in from
                // composer.changedInstance(scope): 4 if it returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(scope) ? 4 : 2;
                }
                // 0x13 keeps bits 1, 2 and 16. Only the masked value 18 (16 | 2, with bit 1 clear)
                // passes false here; otherwise composer.skipToGroupEnd() replaces the body.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // The padded full-size modifier is combined with intSize into the list state,
                    // which lazyColumn receives together with the content padding read from the
                    // composer.
                    ContentState wrap = ModifierOps.listState(Paddings.padding(Sizing.fillMaxSize, scope), intSize);
                    Object densityOf = Paddings.contentPadding(composer);
                    // The bitwise | evaluates all five checks even after one returns true.
                    // mutableState is not part of the check.
                    boolean changed = composer.changed(list) | composer.changedInstance(str) | composer.changedInstance(function1) | composer.changed(settingsState) | composer.changedInstance(function12);
                    Object rememberedValue = composer.rememberedValue();
                    // A new ContentCallback is built only when an input changed or the slot is
                    // empty; otherwise the stored one is passed again, keeping lazyColumn's
                    // content callback stable across recompositions.
                    if (changed || rememberedValue == empty) {
                        ContentCallback contentCallback = new ContentCallback(settingsState, list, str, function1, function12, mutableState, (byte) 4);
                        composer.updateRememberedValue(contentCallback);
                        rememberedValue = contentCallback;
                    }
                    PlainViews.lazyColumn(0, 504, null, null, null, null, (Action1) rememberedValue, composer, intSize, wrap, densityOf, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                MutableState mutableState = (MutableState) this.seventh;
                MutableState mutableState2 = (MutableState) this.first;
                Action0 callback2 = (Action0) this.second;
                Action0 callback22 = (Action0) this.third;
                Action0 callback23 = (Action0) this.fourth;
                Action0 callback24 = (Action0) this.fifth;
                Action0 callback25 = (Action0) this.sixth;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Kinds 1 to 3 use mask 0x11: flags 16 pass false, while 17 or 0 pass true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // A true search state hides the search icon. Both branches open and close a
                    // replace group with distinct keys, so the group structure records which
                    // branch ran.
                    if (!(Boolean) mutableState.getValue()) {
                        composer.startReplaceGroup(1741057781);
                        boolean changed = composer.changedInstance(mutableState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // The changedInstance check rebuilds the StateAction when a different
                            // state object arrives, keeping the click bound to the current state.
                            rememberedValue = new StateAction(mutableState, (byte) 9);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        PlainViews.iconButton((Action0) rememberedValue, null, false, null, null, IconSet.search, composer, 1572864, 62);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1741392209);
                        composer.endGroup(false);
                    }
                    // From here to endGroup(true), one layout node is emitted: its box policy,
                    // locals, composite hash and modifier are set, and the more-button and
                    // dropdown are composed between its start and its end.
                    MeasurePolicySpec measurePolicy = Boxes.boxPolicy(Alignments.topStart, false);
                    // Long.hashCode folds the 64-bit compoundKeyHash into an int, which is stored
                    // through Alignments.setCompositeHash.
                    int hashCode = Long.hashCode(composer.compoundKeyHash());
                    ValueMap locals = composer.currentLocals();
                    ContentState modifier = TerUiUtils.materialize(composer, ModifierRoot.INSTANCE);
                    ComposeNodes.companion.getClass();
                    composer.startReusableNode();
                    // inserting() chooses createNode when the node is new and useNode when an
                    // existing node is reused.
                    if (composer.inserting()) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(Alignments.setMeasurePolicy, composer, measurePolicy);
                    Appliers.set(Alignments.setLocals, composer, locals);
                    Integer hash = hashCode;
                    Appliers.set(Alignments.setCompositeHash, composer, hash);
                    Appliers.updateNode(composer);
                    Appliers.set(Alignments.setModifier, composer, modifier);
                    // There is no changedInstance check here. The StateAction for mutableState2 is
                    // built once, when the slot is empty, and reused afterwards; the dismiss
                    // action below follows the same rule.
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new StateAction(mutableState2, (byte) 10);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    PlainViews.iconButton((Action0) rememberedValue2, null, false, null, null, IconSet.more, composer, 1572870, 62);
                    // The dropdown's expanded flag is read from mutableState2, the same state that
                    // both StateActions receive.
                    boolean expanded = (Boolean) mutableState2.getValue();
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new StateAction(mutableState2, (byte) 11);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The menu content is a remembered lambda over the five callbacks and
                    // mutableState2. The container colour comes from the PlainColors consumed from
                    // the composer.
                    PlainViews.dropdownMenu(expanded, (Action0) rememberedValue3, null, 0L, null, null, null, ((PlainColors) composer.consume(PlainColors.LOCAL)).menuContainer, 0.0F,
                            unnamed.BuildersKt.rememberLambda(1592071846, new MenuContent(callback2, callback22, callback23, callback24, callback25, mutableState2), composer), composer, 48, 1916);
                    // The true argument pairs this end with startReusableNode, while every replace
                    // group in this method ends with false.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AccountState accountState = (AccountState) this.first;
                Action0 callback2 = (Action0) this.second;
                Action0 callback22 = (Action0) this.third;
                Action0 callback23 = (Action0) this.fourth;
                Action0 callback24 = (Action0) this.fifth;
                Context context = (Context) this.sixth;
                HomeState homeState = (HomeState) this.seventh;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Boolean bool = accountState.manager;
                    Integer num = accountState.devicesAllowed;
                    // Only an explicit Boolean.FALSE manager flag hides the devices, invite and
                    // payments rows. A null flag counts like true, because areEqual(null, FALSE)
                    // is false.
                    if (!Equality.areEqual(bool, Boolean.FALSE)) {
                        composer.startReplaceGroup(-297213142);
                        Integer num2 = accountState.devicesUsed;
                        String paymentSummary = null;
                        // Without devicesUsed, the device list size is used if it is positive.
                        // Example: devicesUsed null, three devices and devicesAllowed 5 give the
                        // arguments {3, 5}; with zero devices the count stays null.
                        if (num2 == null) {
                            num2 = accountState.devices.size() > 0 ? Integer.valueOf(accountState.devices.size()) : null;
                        }
                        String stringResource = ResourceText.stringResource(R.string.ter_acct_devices_title, composer);
                        String deviceSummary;
                        // The formatted summary needs both numbers. Otherwise the short hint
                        // string is shown, fetched through GroupedStrings with its own group key.
                        if (num2 != null && num != null) {
                            composer.startReplaceGroup(821704231);
                            deviceSummary = ResourceText.stringResourceArgs(R.string.ter_acct_devices_summary, new Object[]{num2, num}, composer);
                            composer.endGroup(false);
                        } else {
                            deviceSummary = GroupedStrings.string(composer, 821706831, R.string.ter_acct_devices_hint_short, composer, false);
                        }
                        TerComponentsKt.SettingsRow(stringResource, deviceSummary, callback2, true, 0L, null, composer, 3072, 112);
                        String stringResource2 = ResourceText.stringResource(R.string.ter_invite_title, composer);
                        ReferralInfo referralInfo = accountState.referrals;
                        String inviteSummary;
                        // Both branches open a replace group, so the group structure is the same
                        // with or without referral info. A null result then falls through to the
                        // invite rule text below.
                        if (referralInfo == null) {
                            composer.startReplaceGroup(-296667791);
                            composer.endGroup(false);
                            inviteSummary = null;
                        } else {
                            composer.startReplaceGroup(-296667790);
                            // The summary joins the referral code with reward text built from the
                            // Context and the referral info.
                            inviteSummary = ResourceText.stringResourceArgs(R.string.ter_acct_invite_stats, new Object[]{referralInfo.code, ComposeUtils2.rewardText(context, referralInfo)}, composer);
                            composer.endGroup(false);
                        }
                        if (inviteSummary == null) {
                            inviteSummary = GroupedStrings.string(composer, 821716873, R.string.ter_invite_rule_short, composer, false);
                        } else {
                            composer.startReplaceGroup(821713618);
                            composer.endGroup(false);
                        }
                        TerComponentsKt.SettingsRow(stringResource2, inviteSummary, callback22, true, 0L, null, composer, 3072, 112);
                        List list = accountState.payments;
                        // Only the first payment is summarized. A null payments list
                        // leads to the empty-payments text.
                        PaymentEntry first = list != null ? (PaymentEntry) CollectionsKt.firstOrNull(list) : null;
                        String stringResource3 = ResourceText.stringResource(R.string.ter_acct_payments_title_row, composer);
                        // Each branch opens a group, and the single endGroup after the if closes
                        // whichever one was opened. paymentSummary stays null when there is no
                        // first payment.
                        if (first == null) {
                            composer.startReplaceGroup(-296294489);
                        } else {
                            composer.startReplaceGroup(-296294488);
                            Number number = first.getDate();
                            // A null date prints "—" in place of the formatted date.
                            paymentSummary = ResourceText.stringResourceArgs(R.string.ter_acct_payments_last, new Object[]{number != null ? AccountManager.formatDate(context, number.longValue()) : "—", ComposeUtils2.paymentLabel(first)}, composer);
                        }
                        composer.endGroup(false);
                        // Null here means there is no payment entry, so the empty-payments text is
                        // used. The else branch still opens and closes a group, mirroring the
                        // keyed lookup in the null branch.
                        if (paymentSummary == null) {
                            paymentSummary = GroupedStrings.string(composer, 821730219, R.string.ter_acct_payments_empty, composer, false);
                        } else {
                            composer.startReplaceGroup(821725972);
                            composer.endGroup(false);
                        }
                        TerComponentsKt.SettingsRow(stringResource3, paymentSummary, callback23, true, 0L, null, composer, 3072, 112);
                        // Closes the group opened before the three manager-only rows.
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-296016697);
                        composer.endGroup(false);
                    }
                    // The support row is drawn for every account, manager or not, with trailing
                    // content built from HomeState. It passes false where the other rows pass
                    // true.
                    TerComponentsKt.SettingsRow(ResourceText.stringResource(R.string.ter_support_title, composer), ResourceText.stringResource(R.string.ter_acct_support_caption, composer), callback24, false, 0L, unnamed.BuildersKt.rememberLambda(1312310798, new SupportContent(homeState, (byte) 0), composer), composer, 196608, 88);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String str = (String) this.third;
                MutableState mutableState = (MutableState) this.seventh;
                MutableState mutableState2 = (MutableState) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                MutableState mutableState4 = (MutableState) this.fourth;
                MutableState mutableState5 = (MutableState) this.fifth;
                Action2 function2 = (Action2) this.sixth;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The clear button appears only when the text is non-empty. Its ClearAction is
                    // rebuilt when mutableState changes identity.
                    if (str.length() > 0) {
                        composer.startReplaceGroup(90275220);
                        boolean changed = composer.changedInstance(mutableState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ClearAction(mutableState, (byte) 17);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        PlainViews.iconButton((Action0) rememberedValue, null, false, null, null, IconSet.clear, composer, 1572864, 62);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(90616375);
                        composer.endGroup(false);
                    }
                    // All five inputs are checked with the non-short-circuit |, and a change in
                    // any of them rebuilds the DispatchTask that the confirm button runs.
                    boolean changed2 = composer.changedInstance(mutableState2) | composer.changedInstance(mutableState3) | composer.changedInstance(mutableState4) | composer.changedInstance(mutableState5) | composer.changedInstance(function2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        DispatchTask dispatchTask = new DispatchTask(function2, mutableState2, mutableState3, mutableState4, mutableState5, (byte) 2);
                        composer.updateRememberedValue(dispatchTask);
                        rememberedValue2 = dispatchTask;
                    }
                    // In kind 3 the confirm button is drawn whatever the text holds.
                    PlainViews.iconButton((Action0) rememberedValue2, null, false, null, null, IconSet.check, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
