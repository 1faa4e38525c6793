/*
 * Answers four queries about a ProfileEditorActivity, picked by kind: the guid extra, whether that
 * guid is running and selected, finishing the activity, or the subscriptionId extra.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;

public final class IntentExtraProvider implements Action0 {
    public final byte kind;
    public final ProfileEditorActivity activity;

    public IntentExtraProvider(ProfileEditorActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ProfileEditorActivity activity = this.activity;
        switch (kind) {
            case 0: {
                String guid = activity.getIntent().getStringExtra("guid");
                // A missing guid extra becomes the empty string, so this branch does not return
                // null.
                return guid == null ? "" : guid;
            }
            case 1: {
                Intent intent = activity.getIntent();
                boolean running = false;
                // True only when the isRunning extra is set and getGuid is non-empty and equal to
                // MmkvStore.getSelectServer(); otherwise false.
                if (intent.getBooleanExtra("isRunning", false) && activity.getGuid().length() > 0) {
                    String guid = activity.getGuid();
                    boolean ready = MmkvStore.ready;
                    if (Equality.areEqual(guid, MmkvStore.getSelectServer())) {
                        running = true;
                    }
                }
                return running;
            }
            case 2:
                activity.finish();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 lands here and returns null when the extra is
                // absent.
                return activity.getIntent().getStringExtra("subscriptionId");
        }
    }
}
