package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.belvetec.ang.ui.UrlSchemeActivity;
import com.belvetec.ang.ui.server.ServerSocksActivity;
import com.belvetec.ang.ui.server.ServerTrojanActivity;
import com.belvetec.ang.ui.server.ServerWireguardActivity;

import java.util.List;

import online.lanvetro.ter.R;

/**
 * Payload casts depend on kind, so kind, first and second must be built as a matching set or i
 * throws ClassCastException.
 */
public final class ScreenRenderer implements xh1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The int parameter is ignored; it only tells this overload apart from the other one.
     */
    public ScreenRenderer(byte kind, int unused, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ScreenRenderer(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind is fixed at 5. Callback goes into second and state into first, which is the layout case
     * 5 casts back.
     */
    public ScreenRenderer(hh1 callback, jo2 state) {
        this.kind = (byte) 5;
        this.second = callback;
        this.first = state;
    }

    @Override
    public final Object i(Object arg0, Object arg1) {
        byte mode = this.kind;
        jv marker = yg0.a;
        bx4 unit = bx4.a;
        Object second = this.second;
        Object first = this.first;
        boolean defaultFlag = false;
        switch (mode) {
            case 0:
                {
                    jo2 firstState = (jo2) first;
                    jo2 secondState = (jo2) second;
                    zi1 composer = (zi1) arg0;
                    int changed = (Integer) arg1;
                    // R gets bit 0 of changed and whether the low two bits differ from 2, e.g.
                    // changed = 2 gives false and changed = 3 gives true. When R returns false,
                    // only U runs.
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // The bitwise | calls f on both states every time; || would skip the
                        // second call whenever the first reports a change.
                        boolean statesChanged = composer.f(firstState) | composer.f(secondState);
                        Object remembered = composer.O();
                        // A new om3 is built and stored only when a state changed or the slot
                        // still holds the marker. Otherwise the stored instance is reused.
                        if (statesChanged || remembered == marker) {
                            remembered = new om3(firstState, secondState, (byte) 1);
                            composer.j0(remembered);
                        }
                        ResultUtils.a((hh1) remembered, yh2.Y(qn.K(jl2.W, -20.0F), yh2.s), null, 0L, 0L, null, w4.o, composer, 12582912, 124);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    ServerSocksActivity activity = (ServerSocksActivity) first;
                    ProfileConfig profile = (ProfileConfig) second;
                    zi1 composer = (zi1) arg0;
                    ((Integer) arg1).getClass();
                    int i = ServerSocksActivity.C0;
                    activity.F(profile, composer, w81.T(65));
                    return unit;
                }
            case 2:
                {
                    ServerTrojanActivity activity = (ServerTrojanActivity) first;
                    ProfileConfig profile = (ProfileConfig) second;
                    zi1 composer = (zi1) arg0;
                    ((Integer) arg1).getClass();
                    int i = ServerTrojanActivity.C0;
                    activity.F(profile, composer, w81.T(65));
                    return unit;
                }
            case 3:
                {
                    ServerWireguardActivity activity = (ServerWireguardActivity) first;
                    ProfileConfig profile = (ProfileConfig) second;
                    zi1 composer = (zi1) arg0;
                    ((Integer) arg1).getClass();
                    int i = ServerWireguardActivity.C0;
                    activity.F(profile, composer, w81.T(65));
                    return unit;
                }
            case 4:
                {
                    ay3 model = (ay3) first;
                    ml2 modifier = (ml2) second;
                    zi1 composer = (zi1) arg0;
                    ((Integer) arg1).getClass();
                    ux3.b(model, modifier, composer, w81.T(1));
                    return unit;
                }
            case 5:
                {
                    hh1 callback = (hh1) second;
                    jo2 state = (jo2) first;
                    zi1 composer = (zi1) arg0;
                    int changed = (Integer) arg1;
                    // Only callback is passed to f, so a new state with the same callback keeps
                    // the us3 that captured the earlier state.
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        boolean callbackChanged = composer.f(callback);
                        Object remembered = composer.O();
                        if (callbackChanged || remembered == marker) {
                            remembered = new us3(callback, state, (byte) 2);
                            composer.j0(remembered);
                        }
                        ButtonKit.o((hh1) remembered, null, false, null, null, null, CollectionUtils.m, composer, 805306368, 510);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    hh1 callback = (hh1) first;
                    jh1 action = (jh1) second;
                    zi1 composer = (zi1) arg0;
                    ((Integer) arg1).getClass();
                    Preconditions3.h(callback, action, composer, w81.T(1));
                    return unit;
                }
            case 7:
                {
                    PerAppProxyViewModel viewModel = (PerAppProxyViewModel) first;
                    hh1 callback = (hh1) second;
                    zi1 composer = (zi1) arg0;
                    ((Integer) arg1).getClass();
                    CollectionUtils.f(viewModel, callback, composer, w81.T(9));
                    return unit;
                }
            case 8:
                {
                    VpnMode vpnMode = (VpnMode) first;
                    hh1 callback = (hh1) second;
                    zi1 composer = (zi1) arg0;
                    ((Integer) arg1).getClass();
                    z95.k(vpnMode, callback, composer, w81.T(1));
                    return unit;
                }
            case 9:
                {
                    jh1 action = (jh1) first;
                    PrefsHolder prefs = (PrefsHolder) second;
                    zi1 composer = (zi1) arg0;
                    int changed = (Integer) arg1;
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // Same as case 0: | makes both f calls run before the rebuild decision.
                        boolean inputsChanged = composer.f(action) | composer.f(prefs);
                        Object remembered = composer.O();
                        if (inputsChanged || remembered == marker) {
                            remembered = new FlowBlock(action, prefs, (byte) 5);
                            composer.j0(remembered);
                        }
                        ButtonKit.o((hh1) remembered, null, false, null, null, null, ex1.i, composer, 805306368, 510);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 10:
                {
                    ah4 target = (ah4) first;
                    String text = (String) second;
                    zi1 composer = (zi1) arg0;
                    ((Integer) arg1).getClass();
                    NodeUtils.a(target, text, composer, w81.T(1));
                    return unit;
                }
            case 11:
                {
                    ReportViewModel viewModel = (ReportViewModel) first;
                    String key = (String) second;
                    zi1 composer = (zi1) arg0;
                    int changed = (Integer) arg1;
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // The text comes from viewModel.e(key) on every pass that R admits;
                        // nothing is cached here.
                        TextRenderer.b(viewModel.e(key), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 12:
                {
                    NewApiHelper helper = (NewApiHelper) first;
                    Drawable drawable = (Drawable) second;
                    zi1 composer = (zi1) arg0;
                    ((Integer) arg1).getClass();
                    helper.e(drawable, composer, w81.T(49));
                    return unit;
                }
            case 13:
                {
                    rm4 selection = (rm4) first;
                    cn0 scope = (cn0) second;
                    hj4 menuBuilder = (hj4) arg0;
                    Context context = (Context) arg1;
                    boolean enabled = selection.h();
                    AnnotatedText selectedText = selection.k();
                    // When k() returns null, text stays null.
                    String text = selectedText != null ? selectedText.X : null;
                    Anchor range = selection.v;
                    Anchor anchor;
                    if (range != null) {
                        // Example: packed 0x0000000300000007 splits into 3 (high half) and 7 (low
                        // half) before mapping. A null v passes a null anchor on.
                        long packed = range.a;
                        st2 mapping = selection.b;
                        // map both packed ends (high and low 32 bits) through the offset mapping
                        long mapped = MathUtils.j(mapping.k((int) (packed >> 32)), mapping.k((int) (packed & 0xffffffffL)));
                        anchor = new Anchor(mapped);
                    } else {
                        anchor = null;
                    }
                    y43.a(menuBuilder, context, enabled, text, anchor, selection.i, new zk4(selection, scope, context, (byte) 2));
                    return unit;
                }
            case 14:
                {
                    jn4 fieldState = (jn4) first;
                    cn0 scope = (cn0) second;
                    hj4 menuBuilder = (hj4) arg0;
                    Context context = (Context) arg1;
                    boolean enabled = fieldState.m();
                    ws4 textState = fieldState.a;
                    // Sequence and range are read through two separate d() calls.
                    CharSequence sequence = textState.d().Y;
                    long selectionRange = textState.d().Z;
                    y43.a(menuBuilder, context, enabled, sequence, new Anchor(selectionRange), fieldState.f, new zk4(fieldState, scope, context, (byte) 5));
                    return unit;
                }
            case 15:
                {
                    String label = (String) first;
                    String value = (String) second;
                    zi1 composer = (zi1) arg0;
                    ((Integer) arg1).getClass();
                    FlowBuilders.b(label, value, composer, w81.T(1));
                    return unit;
                }
            default:
                {
                    // Any kind outside 0..15, including negative byte values, lands in this
                    // branch.
                    ImportSummary summary = (ImportSummary) first;
                    UrlSchemeActivity activity = (UrlSchemeActivity) second;
                    zi1 composer = (zi1) arg0;
                    int changed = (Integer) arg1;
                    int y0 = UrlSchemeActivity.y0;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        jl2 modifier = jl2.W;
                        ml2 columnModifier = Renderer.f0(NodeUtils.R(yh2.Y(modifier, yh2.p), NodeUtils.K(composer), true), 24.0F);
                        ld0 measurePolicy = jd0.a(new an(14.0F, true, new r8()), n6.j0, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        a33 locals = composer.l();
                        ml2 materialized = z95.b0(composer, columnModifier);
                        sg0.j.getClass();
                        // S picks between k(m12.O0) and m0. Exactly one of them runs after d0.
                        composer.d0();
                        if (composer.S) {
                            composer.k(m12.O0);
                        } else {
                            composer.m0();
                        }
                        wa1.b0(n6.y0, composer, measurePolicy);
                        wa1.b0(n6.x0, composer, locals);
                        Integer integer = hashCode;
                        wa1.b0(n6.z0, composer, integer);
                        wa1.V(composer);
                        wa1.b0(n6.w0, composer, materialized);
                        TextRenderer.b(FlowBuilders.g0(R.string.ter_imp_title, composer), null, TerComponentsKt.currentColors(composer).g, OperationUtils.K(22), bf1.b0, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // A null summary, or no subscriptions together with a serverCount of 0,
                        // falls through to the ter_imp_nothing text. Any other summary gets the
                        // detail lines.
                        l1:
                        {
                            if (summary != null) {
                                int serverCount = summary.serverCount;
                                List subscriptions = summary.subscriptions;
                                // serverCount != 0 also admits negative counts, but the count line
                                // needs serverCount > 0. Example: serverCount = -1 with no
                                // subscriptions shows only the warning and, if set, the http line.
                                if (!subscriptions.isEmpty() || serverCount != 0) {
                                    // Each inner if calls a0 on both branches with distinct keys
                                    // and is followed by p(false), so the pairs stay balanced on
                                    // either path.
                                    composer.a0(1143564565);
                                    if (!subscriptions.isEmpty()) {
                                        composer.a0(1699458624);
                                        TextRenderer.b(FlowBuilders.h0(R.string.ter_imp_sub, new Object[]{ListUtils2.s0(subscriptions, ", ", null, null, null, 62)}, composer), null, TerComponentsKt.currentColors(composer).g, OperationUtils.K(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                    } else {
                                        composer.a0(1143720309);
                                    }
                                    composer.p(false);
                                    if (serverCount > 0) {
                                        composer.a0(1699464020);
                                        TextRenderer.b(FlowBuilders.h0(R.string.ter_imp_servers, new Object[]{serverCount}, composer), null, TerComponentsKt.currentColors(composer).g, OperationUtils.K(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                    } else {
                                        composer.a0(1143876053);
                                    }
                                    composer.p(false);
                                    if (summary.hasHttp) {
                                        composer.a0(1699468827);
                                        TextRenderer.b(FlowBuilders.g0(R.string.ter_imp_http, composer), null, TerComponentsKt.currentColors(composer).v, OperationUtils.K(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                    } else {
                                        composer.a0(1144001045);
                                    }
                                    composer.p(false);
                                    TextRenderer.b(FlowBuilders.g0(R.string.ter_imp_warn, composer), null, TerComponentsKt.currentColors(composer).i, OperationUtils.K(14), null, 0L, null, OperationUtils.K(20), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                                    // Closes the group opened by a0(1143564565) before leaving the
                                    // block. The fall-through path closes its own group at the
                                    // p(false) after ter_imp_nothing.
                                    composer.p(false);
                                    break l1;
                                }
                            }
                            composer.a0(1143411952);
                            TextRenderer.b(FlowBuilders.g0(R.string.ter_imp_nothing, composer), null, TerComponentsKt.currentColors(composer).h, OperationUtils.K(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                            composer.p(false);
                        }
                        g71.i(composer, hx3.e(modifier, 8.0F));
                        // Repeats the condition from the detail block, so the add button shows
                        // exactly when the detail lines were shown.
                        if (summary != null && (!summary.subscriptions.isEmpty() || summary.serverCount != 0)) {
                            composer.a0(1699479661);
                            String addLabel = FlowBuilders.g0(R.string.ter_imp_add, composer);
                            boolean activityChanged = composer.h(activity);
                            Object remembered = composer.O();
                            if (activityChanged || remembered == marker) {
                                // Name and descriptor are plain strings naming
                                // UrlSchemeActivity.addNow with no arguments and a void return.
                                // Renaming that method does not update them.
                                xi4 reference = new xi4(0, activity, UrlSchemeActivity.class, "addNow", "addNow()V", 0, (byte) 7);
                                composer.j0(reference);
                                remembered = reference;
                            }
                            UiComponents.e(addLabel, (hh1) (ii1) remembered, null, null, false, composer, 0, 28);
                        } else {
                            composer.a0(1144323445);
                        }
                        composer.p(false);
                        // The cancel button is always emitted, even when there is nothing to add.
                        String cancelLabel = FlowBuilders.g0(R.string.ter_cancel, composer);
                        boolean activityChanged = composer.h(activity);
                        Object remembered = composer.O();
                        if (activityChanged || remembered == marker) {
                            remembered = new it3(activity, (byte) 26);
                            composer.j0(remembered);
                        }
                        TerComponentsKt.ActionButton(cancelLabel, (hh1) remembered, null, false, null, null, composer, 0, 60);
                        // p(true) comes after every a0/p(false) pair in this branch has been
                        // closed.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
