/*
 * A restart block that reruns renderNetworkFields on the activity with the form, options and
 * changed bits it captured, using the composer it is handed; the kind byte is taken but not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ProfileEditorActivity.renderNetworkFields (kind 5): runs it again with its arguments. */
public final class OptionsRestartBlock implements Function2 {
    private final ProfileEditorActivity activity;
    private final ProfileConfig form;
    private final FieldOptions options;
    private final int changed;

    public OptionsRestartBlock(ProfileEditorActivity activity, ProfileConfig form, FieldOptions options, int changed, byte kind) {
        this.activity = activity;
        this.form = form;
        this.options = options;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 1 is set on every rerun, whatever the captured changed value held.
        activity.renderNetworkFields(form, options, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
