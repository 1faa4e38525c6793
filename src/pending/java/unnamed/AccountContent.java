package unnamed;

import android.content.Context;

import java.util.List;

import online.lanvetro.ter.R;

/**
 * Holds one of four composable bodies, chosen by kind. The seven Object slots mean something
 * different for each constructor, and h casts them back using the same mapping. A change to one
 * constructor's slot order must be mirrored in its case.
 */
public final class AccountContent implements yh1 {
    // Selects which of the four content variants this instance renders.
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public AccountContent(hh1 callback2, hh1 callback22, hh1 callback23, hh1 callback24, hh1 callback25, jo2 mutableState, jo2 mutableState2) {
        this.kind = 1;
        this.seventh = mutableState;
        this.first = mutableState2;
        this.second = callback2;
        this.third = callback22;
        this.fourth = callback23;
        this.fifth = callback24;
        this.sixth = callback25;
    }

    public AccountContent(AccountState accountState, hh1 callback2, hh1 callback22, hh1 callback23, hh1 callback24, Context context, HomeState homeState) {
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
     * This variant stores function12 in fifth and settingsState in sixth, the reverse of their
     * parameter order; case 0 reads them back the same way.
     */
    public AccountContent(p52 intSize, List list, String str, jh1 function1, SettingsState settingsState, jh1 function12, jo2 mutableState) {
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
     * kind 3 is handled by the default branch of h. Since the constructors only set 0 to 3, that
     * branch only ever sees this variant.
     */
    public AccountContent(String str, jo2 mutableState, jo2 mutableState2, jo2 mutableState3, jo2 mutableState4, jo2 mutableState5, xh1 function2) {
        this.kind = 3;
        this.third = str;
        this.seventh = mutableState;
        this.first = mutableState2;
        this.second = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
        this.sixth = function2;
    }

    @Override
    public final Object h(Object ScaffoldScope, Object obj, Object obj2) {
        jv empty = yg0.a;
        bx4 unit = bx4.a;
        switch (this.kind) {
            case 0: {
                p52 intSize = (p52) this.first;
                List list = (List) this.second;
                String str = (String) this.third;
                jh1 function1 = (jh1) this.fourth;
                SettingsState settingsState = (SettingsState) this.sixth;
                jh1 function12 = (jh1) this.fifth;
                jo2 mutableState = (jo2) this.seventh;
                ry2 scope = (ry2) ScaffoldScope;
                zi1 composer = (zi1) obj;
                int intValue = (Integer) obj2;
                // When neither bit 2 nor bit 4 is set yet, one is filled in from
                // composer.f(scope): 4 if it returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(scope) ? 4 : 2;
                }
                // 0x13 keeps bits 1, 2 and 16. Only the masked value 18 (16 | 2, with bit 1 clear)
                // passes false here; otherwise composer.U() replaces the body.
                if (composer.R(intValue & 1, (intValue & 0x13) != 18)) {
                    ml2 wrap = oa1.U(jg2.e0(hx3.c, scope), intSize);
                    vy2 densityOf = jg2.h(composer);
                    // Bitwise | rather than || so every composer call is evaluated, even after an
                    // earlier one returned true.
                    boolean changed = composer.h(list) | composer.f(str) | composer.f(function1) | composer.h(settingsState) | composer.f(function12);
                    Object rememberedValue = composer.O();
                    // A new callback is built and stored only when an input changed or nothing was
                    // stored yet. Otherwise the stored one is reused with the inputs it captured.
                    if (changed || rememberedValue == empty) {
                        ContentCallback contentCallback = new ContentCallback(settingsState, list, str, function1, function12, mutableState, (byte) 4);
                        composer.j0(contentCallback);
                        rememberedValue = contentCallback;
                    }
                    g71.e(0, 504, null, null, null, null, (jh1) rememberedValue, composer, intSize, wrap, densityOf, false);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                jo2 mutableState = (jo2) this.seventh;
                jo2 mutableState2 = (jo2) this.first;
                hh1 callback2 = (hh1) this.second;
                hh1 callback22 = (hh1) this.third;
                hh1 callback23 = (hh1) this.fourth;
                hh1 callback24 = (hh1) this.fifth;
                hh1 callback25 = (hh1) this.sixth;
                zi1 composer = (zi1) obj;
                int intValue = (Integer) obj2;
                // 0x11 keeps bits 1 and 16. The masked value 16 alone is the one that passes
                // false.
                if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                    // The first button appears only while mutableState holds false. Both branches
                    // call a0 with a distinct int and then p(false), so each path makes the same
                    // paired calls.
                    if (!(Boolean) mutableState.getValue()) {
                        composer.a0(1741057781);
                        boolean changed = composer.f(mutableState);
                        Object rememberedValue = composer.O();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StateAction(mutableState, (byte) 9);
                            composer.j0(rememberedValue);
                        }
                        xo0.f((hh1) rememberedValue, null, false, null, null, xo0.e, composer, 1572864, 62);
                        composer.p(false);
                    } else {
                        composer.a0(1741392209);
                        composer.p(false);
                    }
                    gi2 measurePolicy = ww.c(n6.X, false);
                    // Long.hashCode folds the 64-bit composer.T into an int, which is stored
                    // through n6.z0.
                    int hashCode = Long.hashCode(composer.T);
                    a33 locals = composer.l();
                    ml2 modifier = z95.b0(composer, jl2.W);
                    sg0.j.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(m12.O0);
                    } else {
                        composer.m0();
                    }
                    wa1.b0(n6.y0, composer, measurePolicy);
                    wa1.b0(n6.x0, composer, locals);
                    Integer hash = hashCode;
                    wa1.b0(n6.z0, composer, hash);
                    wa1.V(composer);
                    wa1.b0(n6.w0, composer, modifier);
                    // These two actions have no change check. They are created once, while the
                    // slot still holds empty, and keep the mutableState2 they first captured.
                    Object rememberedValue2 = composer.O();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new StateAction(mutableState2, (byte) 10);
                        composer.j0(rememberedValue2);
                    }
                    xo0.f((hh1) rememberedValue2, null, false, null, null, xo0.f, composer, 1572870, 62);
                    // The menu's open state comes from mutableState2, the same state both actions
                    // above were built with.
                    boolean expanded = (Boolean) mutableState2.getValue();
                    Object rememberedValue3 = composer.O();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new StateAction(mutableState2, (byte) 11);
                        composer.j0(rememberedValue3);
                    }
                    uc.a(expanded, (hh1) rememberedValue3, null, 0L, null, null, null, ((ad0) composer.j(cd0.a)).p, 0.0F,
                            ComposeUtils2.Q(1592071846, new MenuContent(callback2, callback22, callback23, callback24, callback25, mutableState2), composer), composer, 48, 1916);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                AccountState accountState = (AccountState) this.first;
                hh1 callback2 = (hh1) this.second;
                hh1 callback22 = (hh1) this.third;
                hh1 callback23 = (hh1) this.fourth;
                hh1 callback24 = (hh1) this.fifth;
                Context context = (Context) this.sixth;
                HomeState homeState = (HomeState) this.seventh;
                zi1 composer = (zi1) obj;
                int intValue = (Integer) obj2;
                if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                    // Unless active matches Boolean.FALSE, the device, invite and payment rows are
                    // shown.
                    Boolean bool = accountState.active;
                    Integer num = accountState.maxDevices;
                    if (!ex1.l(bool, Boolean.FALSE)) {
                        composer.a0(-297213142);
                        Integer num2 = accountState.deviceCount;
                        String paymentSummary = null;
                        // Without deviceCount, the size of the devices list is used. An empty list
                        // counts as unknown: 0 devices gives null and so the short hint.
                        if (num2 == null) {
                            num2 = accountState.devices.size() > 0 ? Integer.valueOf(accountState.devices.size()) : null;
                        }
                        String stringResource = bb1.g0(R.string.ter_acct_devices_title, composer);
                        String deviceSummary;
                        // The summary needs both numbers, e.g. 2 devices out of 5. If either is
                        // null, the short hint text is used.
                        if (num2 != null && num != null) {
                            composer.a0(821704231);
                            deviceSummary = bb1.h0(R.string.ter_acct_devices_summary, new Object[]{num2, num}, composer);
                            composer.p(false);
                        } else {
                            deviceSummary = Strings.resolve(composer, 821706831, R.string.ter_acct_devices_hint_short, composer, false);
                        }
                        TerComponentsKt.SettingsRow(stringResource, deviceSummary, callback2, true, 0L, null, composer, 3072, 112);
                        String stringResource2 = bb1.g0(R.string.ter_invite_title, composer);
                        ReferralInfo referralInfo = accountState.invite;
                        String inviteSummary;
                        if (referralInfo == null) {
                            composer.a0(-296667791);
                            composer.p(false);
                            inviteSummary = null;
                        } else {
                            composer.a0(-296667790);
                            inviteSummary = bb1.h0(R.string.ter_acct_invite_stats, new Object[]{referralInfo.code, ComposeUtils2.rewardText(context, referralInfo)}, composer);
                            composer.p(false);
                        }
                        // A missing invite falls back to the short rule text. The a0/p pair on the
                        // other path keeps both paths making paired calls.
                        if (inviteSummary == null) {
                            inviteSummary = Strings.resolve(composer, 821716873, R.string.ter_invite_rule_short, composer, false);
                        } else {
                            composer.a0(821713618);
                            composer.p(false);
                        }
                        TerComponentsKt.SettingsRow(stringResource2, inviteSummary, callback22, true, 0L, null, composer, 3072, 112);
                        List list = accountState.payments;
                        // Only the element returned by pc0.m0 is summarized. A null payments list
                        // leads to the empty-payments text.
                        PaymentInfo first = list != null ? (PaymentInfo) pc0.m0(list) : null;
                        String stringResource3 = bb1.g0(R.string.ter_acct_payments_title_row, composer);
                        if (first == null) {
                            composer.a0(-296294489);
                        } else {
                            composer.a0(-296294488);
                            Number number = first.amount;
                            // A null amount prints "—" in place of the formatted date.
                            paymentSummary = bb1.h0(R.string.ter_acct_payments_last, new Object[]{number != null ? TerAccountManager.formatDate(context, number.longValue()) : "—", ComposeUtils2.paymentLabel(first)}, composer);
                        }
                        // Pairs with the a0 call of whichever branch above ran.
                        composer.p(false);
                        if (paymentSummary == null) {
                            paymentSummary = Strings.resolve(composer, 821730219, R.string.ter_acct_payments_empty, composer, false);
                        } else {
                            composer.a0(821725972);
                            composer.p(false);
                        }
                        TerComponentsKt.SettingsRow(stringResource3, paymentSummary, callback23, true, 0L, null, composer, 3072, 112);
                        composer.p(false);
                    } else {
                        composer.a0(-296016697);
                        composer.p(false);
                    }
                    // Placed after the if, so the support row renders whether or not the account
                    // rows did.
                    TerComponentsKt.SettingsRow(bb1.g0(R.string.ter_support_title, composer), bb1.g0(R.string.ter_acct_support_caption, composer), callback24, false, 0L, ComposeUtils2.Q(1312310798, new SupportContent(homeState, (byte) 0), composer), composer, 196608, 88);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                String str = (String) this.third;
                jo2 mutableState = (jo2) this.seventh;
                jo2 mutableState2 = (jo2) this.first;
                jo2 mutableState3 = (jo2) this.second;
                jo2 mutableState4 = (jo2) this.fourth;
                jo2 mutableState5 = (jo2) this.fifth;
                xh1 function2 = (xh1) this.sixth;
                zi1 composer = (zi1) obj;
                int intValue = (Integer) obj2;
                if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                    // The clear button is added only for a non-empty str.
                    if (str.length() > 0) {
                        composer.a0(90275220);
                        boolean changed = composer.f(mutableState);
                        Object rememberedValue = composer.O();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ClearAction(mutableState, (byte) 17);
                            composer.j0(rememberedValue);
                        }
                        xo0.f((hh1) rememberedValue, null, false, null, null, CollectionUtils.CLEAR_BUTTON, composer, 1572864, 62);
                        composer.p(false);
                    } else {
                        composer.a0(90616375);
                        composer.p(false);
                    }
                    // Rebuilt only when one of the states or function2 changed, or nothing was
                    // stored yet.
                    boolean changed2 = composer.f(mutableState2) | composer.f(mutableState3) | composer.f(mutableState4) | composer.f(mutableState5) | composer.f(function2);
                    Object rememberedValue2 = composer.O();
                    if (changed2 || rememberedValue2 == empty) {
                        DispatchTask dispatchTask = new DispatchTask(function2, mutableState2, mutableState3, mutableState4, mutableState5, (byte) 2);
                        composer.j0(dispatchTask);
                        rememberedValue2 = dispatchTask;
                    }
                    xo0.f((hh1) rememberedValue2, null, false, null, null, CollectionUtils.ACTIONS_ROW, composer, 1572864, 62);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
