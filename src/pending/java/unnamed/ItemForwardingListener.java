/*
 * Forwarding listener built for one of two view kinds, chosen by the constructor. Kind 1 keeps an
 * owner view and reaches state through its `c0` field. Kind 0 keeps an action menu item view. b
 * finds the object to forward to, c tries to start forwarding and reports success, and d handles
 * the remaining case. Every method switches on kind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ItemForwardingListener extends uf1 {
    public final byte kind;
    public final View view;

    /**
     * The anchor goes to the base listener, while owner is the view the kind 1 branches read from.
     */
    public ItemForwardingListener(g4 owner, g4 anchor) {
        super(anchor);
        kind = 1;
        view = owner;
    }

    public ItemForwardingListener(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        kind = 0;
        view = actionMenuItemView;
    }

    @Override
    public final sw3 b() {
        switch (kind) {
            case 1:
                g4 owner = (g4) view;
                // If this field is null there is nothing to forward to, so b returns null.
                ij2 state = owner.c0.m0;
                if (state != null) {
                    return state.a();
                }
                return null;

            default:
                ActionMenuItemView itemView = (ActionMenuItemView) view;
                // The item view reaches the state through two links, and a null at either step
                // makes b return null.
                d4 owner2 = itemView.m0;
                if (owner2 != null) {
                    ij2 state2 = ((f4) owner2).a.n0;
                    if (state2 != null) {
                        return state2.a();
                    }
                    return null;
                }
                return null;
        }
    }

    @Override
    public final boolean c() {
        boolean z = false;
        switch (kind) {
            case 1:
                ((g4) view).c0.l();
                return true;

            default:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                ti2 callbackV2 = actionMenuItemView.k0;
                // Kind 0 forwards only if the callback exists and accepts the item's `h0` value.
                // Success then requires b() to return an object whose a() is true.
                if (callbackV2 != null && callbackV2.a(actionMenuItemView.h0)) {
                    sw3 popupV2 = b();
                    if (popupV2 != null && popupV2.a()) {
                        z = true;
                    }
                    return z;
                }
                return false;
        }
    }

    @Override
    public boolean d() {
        switch (kind) {
            case 1:
                g4 owner = (g4) view;
                h4 helper = owner.c0;
                // Kind 1 acts only while the `o0` field is empty, calling `c` and returning true.
                // Otherwise it returns false.
                if (helper.o0 == null) {
                    helper.c();
                    return true;
                }
                return false;

            default:
                // Kind 0 keeps the base listener's behavior.
                return super.d();
        }
    }
}
