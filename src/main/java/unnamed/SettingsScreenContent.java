package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import online.lanvetro.ter.R;

/**
 * Kind 0 renders the backup and restore title bar. Every other kind renders the settings title
 * bar. Apart from the title, both branches are identical.
 */
public final class SettingsScreenContent implements Function2 {
    public final byte kind;
    public final Action onBack;
    public final DerivedValue enabledState;

    public SettingsScreenContent(Action onBack, DerivedValue enabledState, byte kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        boolean shouldRender = false;
        Unit result = Unit.INSTANCE;
        UiComposer viewNode;
        int flags;
        Action onBack;
        DerivedValue enabledState;
        switch (kind) {
            case 0:
                viewNode = (UiComposer) composer;
                enabledState = this.enabledState;
                onBack = this.onBack;
                flags = (Integer) changed;
                // Rendering is requested unless the low two bits of the changed flags equal 2. The
                // view node still makes the final decision.
                if ((flags & 3) != 2) {
                    shouldRender = true;
                }

                if (viewNode.shouldExecute(flags & 1, shouldRender)) {
                    String title = ResourceText.stringResource(R.string.title_configuration_backup_restore, viewNode);
                    // The enabled flag is read from the state on each render pass, so the title
                    // bar always gets the current value.
                    boolean enabled = (Boolean) enabledState.getValue();
                    Renderer.titleBar(title, onBack, enabled, false, null, null, null, null, null, null, viewNode, 0, 1016);
                } else {
                    // When rendering is declined, the node is moved past this group instead of
                    // emitting anything.
                    viewNode.skipToGroupEnd();
                }
                break;
            default:
                viewNode = (UiComposer) composer;
                enabledState = this.enabledState;
                onBack = this.onBack;
                flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    shouldRender = true;
                }

                if (viewNode.shouldExecute(flags & 1, shouldRender)) {
                    String title = ResourceText.stringResource(R.string.title_settings, viewNode);
                    boolean enabled = (Boolean) enabledState.getValue();
                    Renderer.titleBar(title, onBack, enabled, false, null, null, null, null, null, null, viewNode, 0, 1016);
                } else {
                    viewNode.skipToGroupEnd();
                }
        }

        return result;
    }
}
