/*
 * A four-argument lambda that receives a pe3 scope, a collapsed Boolean, a zi1 composer and an
 * Integer of flags. It folds checks on the first two arguments into the flags. It then either
 * passes a SubscriptionPanelBody, built from the seven stored fields, to jg2.o followed by jg2.g,
 * or calls U(). It always returns bx4.a.
 */
package unnamed;

import com.belvetec.ang.dto.entities.SubscriptionCache;

/**
 * Composable lambda that wraps the subscription panel body for the given scope and flag.
 */
public final class SubscriptionPanelContent implements zh1 {

    public final SubscriptionCache cache;
    public final b54 state;
    public final jh1 onAction;
    public final jh1 onDismiss;
    public final boolean enabled;
    public final jo2 onSave;
    public final jo2 onCancel;

    public SubscriptionPanelContent(SubscriptionCache cache, b54 state, jh1 onAction,
            boolean enabled, jh1 onDismiss, jo2 onSave, jo2 onCancel) {
        this.cache = cache;
        this.state = state;
        this.onAction = onAction;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public Object r(Object colScope, Object isCollapsed, Object composer, Object changed) {
        pe3 columnScope = (pe3) colScope;
        boolean collapsed = (boolean) isCollapsed;
        zi1 composerInstance = (zi1) composer;
        int flags = ((Number) changed).intValue();

        // Each slot is filled only when the caller left it zero: 4 or 2 for the scope, and 0x20 or
        // 0x10 for the collapsed flag.
        if ((flags & 6) == 0) {
            flags |= composerInstance.f(columnScope) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            flags |= composerInstance.g(collapsed) ? 0x20 : 0x10;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. So the else branch runs only
        // when bit 0 is clear and both slots hold their lower values.
        if (composerInstance.R(flags & 1, (flags & 0x93) != 146)) {
            // Only the scope and flag slots (0xe and 0x70) are forwarded, with 0x180 set for the
            // slot of the lambda argument.
            jg2.o(columnScope, collapsed, yh2.Q(-1387999101,
                    new SubscriptionPanelBody(cache, state, onAction, enabled, onDismiss, onSave, onCancel),
                    composerInstance), composerInstance, flags & 0xe | 0x180 | flags & 0x70);
            jg2.g(0, composerInstance);
        } else {
            composerInstance.U();
        }
        return bx4.a;
    }
}
