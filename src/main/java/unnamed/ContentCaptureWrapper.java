/*
 * Forwards content-capture events for one view to a ContentCaptureSession. On API levels below 29
 * each method does nothing or returns null. Methods that need the host view's id look it up
 * through ResultUtils.getViewHandle and convert it to an AutofillId; the others take ids or
 * structures from the caller. The session is stored as Object and cast back before each call.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureWrapper implements ContentCaptureHost {
    public final View view;
    public final Object session;

    public ContentCaptureWrapper(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public final void notifyViewsDisappeared() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = Unreachable.toSession(this.session);
            ViewHandle viewHandle = ResultUtils.getViewHandle(this.view);
            Objects.requireNonNull(viewHandle);
            // requireNonNull throws NullPointerException if the view has no handle. Otherwise it
            // reports one virtual child, with id Long.MIN_VALUE, as gone from under the host
            // view's id.
            session.notifyViewsDisappeared(Logger2.toAutofillId(viewHandle.value), new long[]{Long.MIN_VALUE});
        }
    }

    public final AutofillId newAutofillId(long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = Unreachable.toSession(this.session);
            ViewHandle viewHandle = ResultUtils.getViewHandle(this.view);
            Objects.requireNonNull(viewHandle);
            // The returned id names virtual child j under the host view's id.
            return session.newAutofillId(Logger2.toAutofillId(viewHandle.value), j);
        }
        return null;
    }

    public final VirtualStructure newVirtualViewStructure2(AutofillId autofillId, long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewStructure newVirtualViewStructure = Unreachable.toSession(this.session).newVirtualViewStructure(autofillId, j);
            // The platform structure is wrapped with tag 8 before it is returned.
            return new VirtualStructure(newVirtualViewStructure, (byte) 8);
        }
        return null;
    }

    public final void notifyViewAppeared2(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            Unreachable.toSession(this.session).notifyViewAppeared(viewStructure);
        }
    }

    public final void notifyViewDisappeared2(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            Unreachable.toSession(this.session).notifyViewDisappeared(autofillId);
        }
    }

    public final void notifyViewTextChanged2(AutofillId autofillId, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.session).notifyViewTextChanged(autofillId, str);
        }
    }
}
