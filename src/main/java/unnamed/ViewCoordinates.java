/*
 * Builds a view's local-to-window transform. The matrix first gets the view's local-to-screen
 * transform, then is shifted by the root view's window-minus-screen offset and written into points
 * through UiHelpers.setFromMatrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinates {
    public static final ViewCoordinates INSTANCE = new ViewCoordinates();

    public final void map(View view, float[] points, Matrix viewMatrix, int[] windowLocation) {
        viewMatrix.reset();

        view.transformMatrixToGlobal(viewMatrix);
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            view = (View)parent;
            parent = view.getParent();
        }
        // windowLocation serves as scratch space and is overwritten twice. The root view's screen
        // position is saved before the window position replaces it.
        view.getLocationOnScreen(windowLocation);
        int screenX = windowLocation[0];
        int screenY = windowLocation[1];
        view.getLocationInWindow(windowLocation);
        // For example, a root at (0, 80) on screen and (0, 0) in the window gives a shift of (0,
        // -80).
        viewMatrix.postTranslate(windowLocation[0] - screenX, windowLocation[1] - screenY);
        UiHelpers.setFromMatrix(viewMatrix, points);
    }
}
