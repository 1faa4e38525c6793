/*
 * Abstract base type that combines Android component callbacks, context-menu creation and several
 * other interfaces.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.view.View;

public abstract class BaseFragment implements ComponentCallbacks, View.OnCreateContextMenuListener, y62, q25, om1, FieldProvider {
}
