/*
 * Forwards commitContent to the wrapped input connection, and reports false when no delegate is
 * set.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

public class ContentInputConnection extends WrappedInputConnection {
    public ContentInputConnection(InputConnection inputConnection, InputEventSink settingsManager) {
        super(inputConnection, settingsManager);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputConnection inputConnection;
        // A null delegate means there is nothing to commit to, so false signals that the content
        // was not accepted.
        if ((inputConnection = ((WrappedInputConnection) this).delegate) == null) {
            return false;
        }
        return inputConnection.commitContent(inputContentInfo, i, bundle);
    }
}
