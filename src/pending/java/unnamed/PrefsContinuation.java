/*
 * Holds the state of a suspended VpnViewModel.checkSupportNotice call. Resuming stores the value
 * in result and calls checkSupportNotice again with this object, which also keeps a
 * SharedPreferences across suspension.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final VpnViewModel delegate;
    public SharedPreferences prefs;

    public PrefsContinuation(VpnViewModel delegate, BaseContinuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object resumeWithValue(Object prefs) {
        result = prefs;
        // marks the continuation as resumed
        state |= Integer.MIN_VALUE;
        return delegate.checkSupportNotice(this);
    }

}
