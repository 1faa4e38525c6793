package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the app: a text, a success or an error message (all plain toasts here).
 * Other names its callers used: ToastHelper (show, showInfo, showError), ToastUtil (showSuccess,
 * showError), Messages (showToast, showError), ToastUtils.showToast/showResource/toastSuccess/
 * toastError/showFailure/b.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, int resId) {
        showText(context, context.getString(resId));
    }

    public static void showSuccess(Context context, int resId) {
        show(context, resId);
    }

    public static void showError(Context context, int resId) {
        show(context, resId);
    }

    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
