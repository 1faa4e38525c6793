/*
 * A two-argument callback bound to a SettingsViewModel, with behavior chosen by the type byte.
 * Type 0 handles a paste. It prepares the host for editing, commits its history, and joins the
 * text of the clip's items with newlines. After invalidating the host, it inserts that text into
 * the text state. Any other type launches a StateUpdateTask, undispatched, in the host's coroutine
 * scope with the given source and flag.
 */
package unnamed;

import android.content.ClipData;

public final class ClipboardAction implements Function2 {
    public final SettingsViewModel host;
    public final byte type;

    public ClipboardAction(SettingsViewModel settingsViewModel, byte type) {
        this.type = type;
        this.host = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String pasted = null;
        switch (this.type) {
            case 0:
                Message message = (Message) obj;
                ClipInfo info = (ClipInfo) obj2;
                this.host.prepareEdit();
                this.host.history.commit();
                ClipData clip = message.clipData;
                int itemCount = clip.getItemCount();
                // true once any item carries text
                boolean hasText = false;
                // This loop only checks whether any item has text. If none does, pasted stays null
                // and nothing is inserted, though the history commit and invalidation still
                // happen.
                for (int index = 0; index < itemCount; index++) {
                    if (hasText || clip.getItemAt(index).getText() != null) {
                        hasText = true;
                    }
                }
                if (hasText) {
                    StringBuilder builder = new StringBuilder();
                    int count = clip.getItemCount();
                    boolean appended = false;
                    // Items without text are skipped, and the newline goes only between appended
                    // texts. For items "a", null, "b" the result is "a\nb".
                    for (int index = 0; index < count; index++) {
                        CharSequence text = clip.getItemAt(index).getText();
                        if (text != null) {
                            if (appended) {
                                builder.append("\n");
                            }
                            builder.append(text);
                            appended = true;
                        }
                    }
                    pasted = builder.toString();
                }
                ComposeUtils2.invalidate(this.host);
                if (pasted != null) {
                    TextEdits.insert(this.host.textState, pasted, false, false, 30);
                }
                return Boolean.TRUE;
            default:
                InputSource source = (InputSource) obj;
                boolean booleanValue = (Boolean) obj2;
                TaskScope scope = this.host.coroutineScope();
                StateUpdateTask task = new StateUpdateTask(source, this.host, booleanValue, null);
                ComposeUtils2.launch(scope, null, StartMode.UNDISPATCHED, task, 1);
                return Unit.INSTANCE;
        }
    }
}
