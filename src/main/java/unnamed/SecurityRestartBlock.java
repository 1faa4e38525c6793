/*
 * Captures one renderSecurityFields call on a ProfileEditorActivity, along with its form, field
 * options, coroutine scope, profile action and flags. A later recomposition can then render the
 * same security fields again from identical inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The restart block of ProfileEditorActivity.renderSecurityFields (kind 1): runs it again with its arguments. */
public final class SecurityRestartBlock implements Function2 {
    private final ProfileEditorActivity activity;
    private final ProfileConfig form;
    private final FieldOptions options;
    private final CoroutineScope scope;
    private final Action0 profile;
    private final int changed;

    public SecurityRestartBlock(ProfileEditorActivity activity, ProfileConfig form, FieldOptions options, CoroutineScope scope, Action0 profile,
            int changed, byte kind) {
        this.activity = activity;
        this.form = form;
        this.options = options;
        this.scope = scope;
        this.profile = profile;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The same form and scope objects are reused rather than rebuilt, and the flags get bit 1
        // ORed in, so 6 becomes 7 and 7 stays 7.
        activity.renderSecurityFields(form, options, scope, profile, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
