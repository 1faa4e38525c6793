/*
 * Keeps the activity, form and change flags from a renderBasicFields call so that the composer can
 * call it again with them. The kind byte is taken but not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ProfileEditorActivity.renderBasicFields (kind 3): runs it again with its arguments. */
public final class FormRestartBlock implements Function2 {
    private final int changed;
    private final ProfileEditorActivity activity;
    private final ProfileConfig form;

    public FormRestartBlock(byte kind, int changed, ProfileEditorActivity activity, ProfileConfig form) {
        this.changed = changed;
        this.activity = activity;
        this.form = form;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit is set on the saved flags at each rerun, and the force argument is never
        // read.
        activity.renderBasicFields(form, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
