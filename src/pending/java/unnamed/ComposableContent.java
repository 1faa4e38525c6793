/*
 * Bundles a kind and two captured values into one object whose i emits composable content. kind
 * picks the branch, each branch casts first and second to its own types, arg0 is the zi1 composer,
 * and arg1 is a Number of change bits. Several branches repeat one node-building sequence: gather
 * a measure policy, locals and key hash, pass the modifier through z95.b0, call composer.k or
 * composer.m0 depending on composer.S, apply the values through wa1.b0 and then run the children.
 * Other branches only forward the captured values to a content lambda. Remembered objects are
 * built when no value is stored yet, and most are rebuilt when their checked input changes.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposableContent implements xh1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Stores kind, first and second exactly as given.
     */
    public ComposableContent(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Puts handler in second, the slot that branches casting second to ActionHandler read from.
     */
    public ComposableContent(ActionHandler handler, Object first, byte kind) {
        this.kind = kind;
        this.second = handler;
        this.first = first;
    }

    /**
     * Kinds 0 to 7 have their own branches and any other kind takes the default branch; every
     * branch returns bx4.a.
     */
    @Override
    public final Object i(Object arg0, Object arg1) {
        byte mode = this.kind;
        // Compared with the value read through composer.O(); a match means nothing is stored yet,
        // so the branch builds and stores its object.
        jv marker = yg0.a;
        ux0 nodeFactory = m12.O0;
        jl2 modifier = jl2.W;
        bx4 unit = bx4.a;
        Object second = this.second;
        Object first = this.first;
        // Always false; it is composer.R's second argument when the low two bits of changed are
        // exactly 2.
        boolean defaultFlag = false;
        switch (mode) {
            case 0:
                {
                    zi1 composer = (zi1) arg0;
                    int changed = ((Number) arg1).intValue();
                    String text = (String) first;
                    // (changed & 3) != 2 is false only when the low two bits equal 2, for example
                    // changed = 6. When composer.R returns false, the branch calls composer.U and
                    // emits nothing else.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        boolean textChanged = composer.f(text);
                        Object remembered = composer.O();
                        // A new mu over text is built when composer.f(text) returns true or the
                        // slot held the marker, and is stored with j0 so later passes reuse it.
                        if (textChanged || remembered == marker) {
                            remembered = new mu(text, (byte) 0);
                            composer.j0(remembered);
                        }
                        // The remembered object is applied as a jh1 to the base modifier through
                        // lr3.a with false.
                        ml2 semanticsModifier = lr3.a(modifier, false, (jh1) remembered);
                        ActionHandler content = (ActionHandler) second;
                        gi2 measurePolicy = ww.c(n6.X, false);
                        int keyHash = w4.s(composer);
                        a33 locals = composer.l();
                        ml2 materialized = z95.b0(composer, semanticsModifier);
                        sg0.j.getClass();
                        composer.d0();
                        // composer.S chooses between composer.k(nodeFactory) and composer.m0();
                        // exactly one of them runs on every pass.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        wa1.b0(n6.y0, composer, measurePolicy);
                        wa1.b0(n6.x0, composer, locals);
                        ag0 setKeyHash = n6.z0;
                        // The key hash is written only when composer.S is set or ex1.l finds the
                        // stored value differs from keyHash, so an unchanged hash is not written
                        // again.
                        if (composer.S || !ex1.l(composer.O(), keyHash)) {
                            r35.b(keyHash, composer, keyHash, setKeyHash);
                        }
                        wa1.b0(n6.w0, composer, materialized);
                        // content runs through f81.t with true only after all node values are set.
                        f81.t(0, content, composer, true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    zi1 composer = (zi1) arg0;
                    int changed = ((Number) arg1).intValue();
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // The row modifier is the base modifier sent through hx3.a with ty.c and
                        // ty.d, then through Renderer.e0 with first cast to ry2.
                        ml2 rowModifier = Renderer.e0(hx3.a(modifier, ty.c, ty.d), (ry2) first);
                        q34 arrangement = mw.e;
                        VerticalAlignmentValue alignment = n6.h0;
                        yh1 rowContent = (yh1) second;
                        // rowPolicy is built from arrangement mw.e and alignment n6.h0 with the
                        // flag 54.
                        kk3 rowPolicy = jk3.a(arrangement, alignment, composer, 54);
                        int keyHash = w4.s(composer);
                        a33 locals = composer.l();
                        ml2 materialized = z95.b0(composer, rowModifier);
                        sg0.j.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        wa1.b0(n6.y0, composer, rowPolicy);
                        wa1.b0(n6.x0, composer, locals);
                        ag0 setKeyHash = n6.z0;
                        if (composer.S || !ex1.l(composer.O(), keyHash)) {
                            r35.b(keyHash, composer, keyHash, setKeyHash);
                        }
                        wa1.b0(n6.w0, composer, materialized);
                        // The children run after all node values are set, and composer.p(true)
                        // follows them.
                        rowContent.h(mk3.a, composer, 6);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    zi1 composer = (zi1) arg0;
                    int changed = ((Number) arg1).intValue();
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Passes first's j field and the handler to TextRenderer.a; this branch
                        // builds no node.
                        TextRenderer.a(((kw4) first).j, (ActionHandler) second, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    zi1 composer = (zi1) arg0;
                    int changed = ((Number) arg1).intValue();
                    ReadableState indicatorState = (ReadableState) first;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        ml2 indicatorModifier = w4.v(modifier, "indicator");
                        // The StateLambda is rebuilt only when composer.f(indicatorState) returns
                        // true or the slot held the marker.
                        boolean stateChanged = composer.f(indicatorState);
                        Object remembered = composer.O();
                        if (stateChanged || remembered == marker) {
                            remembered = new StateLambda(indicatorState, (byte) 1);
                            composer.j0(remembered);
                        }
                        // The modifier chain runs through z95.S, then NodeUtils.m with second's c
                        // field and zv3.a(Preconditions3.n), before being passed to ww.a.
                        ww.a(NodeUtils.m(z95.S(indicatorModifier, (jh1) remembered), ((fp2) second).c, zv3.a(Preconditions3.n, composer)), composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    zi1 composer = (zi1) arg0;
                    int changed = ((Number) arg1).intValue();
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        ActionHandler content = (ActionHandler) second;
                        ObservableInsets insets = (ObservableInsets) first;
                        gi2 measurePolicy = ww.c(n6.X, false);
                        int keyHash = w4.s(composer);
                        a33 locals = composer.l();
                        ml2 materialized = z95.b0(composer, modifier);
                        sg0.j.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        wa1.b0(n6.y0, composer, measurePolicy);
                        wa1.b0(n6.x0, composer, locals);
                        ag0 setKeyHash = n6.z0;
                        if (composer.S || !ex1.l(composer.O(), keyHash)) {
                            r35.b(keyHash, composer, keyHash, setKeyHash);
                        }
                        wa1.b0(n6.w0, composer, materialized);
                        // insets from first is handed to content as its argument, with flag 6.
                        content.h(insets, composer, 6);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    zi1 composer = (zi1) arg0;
                    int changed = ((Number) arg1).intValue();
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        ActionHandler content = (ActionHandler) second;
                        yx3 value = (yx3) first;
                        // Throws NullPointerException when first is null, before content can run.
                        value.getClass();
                        content.h(value, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    zi1 composer = (zi1) arg0;
                    int changed = ((Number) arg1).intValue();
                    // second is invoked with first as an ArrayList and flag 0.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        ((ActionHandler) second).h((ArrayList) first, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 7:
                {
                    zi1 composer = (zi1) arg0;
                    int changed = ((Number) arg1).intValue();
                    // Here first is the callable and second its argument, the reverse of the other
                    // forwarding branches.
                    if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        ((yh1) first).h((ll4) second, composer, 6);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    zi1 composer = (zi1) arg0;
                    int changed = ((Number) arg1).intValue();
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        jo2 state = (jo2) first;
                        Object remembered = composer.O();
                        // This z34 has no change check: it is built once, when the slot holds the
                        // marker, and keeps the state it first captured even if first later
                        // differs.
                        if (remembered == marker) {
                            remembered = new z34(state, (byte) 9);
                            composer.j0(remembered);
                        }
                        // The remembered object is applied to the base modifier through mw.H
                        // before the node is built.
                        ml2 boxModifier = mw.H(modifier, (jh1) remembered);
                        ActionHandler content = (ActionHandler) second;
                        gi2 measurePolicy = ww.c(n6.X, false);
                        int keyHash = w4.s(composer);
                        a33 locals = composer.l();
                        ml2 materialized = z95.b0(composer, boxModifier);
                        sg0.j.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        wa1.b0(n6.y0, composer, measurePolicy);
                        wa1.b0(n6.x0, composer, locals);
                        ag0 setKeyHash = n6.z0;
                        if (composer.S || !ex1.l(composer.O(), keyHash)) {
                            r35.b(keyHash, composer, keyHash, setKeyHash);
                        }
                        wa1.b0(n6.w0, composer, materialized);
                        f81.t(0, content, composer, true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
