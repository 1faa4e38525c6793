package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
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

    public static void show(Context context, String text) {
        showText(context, text);
    }

    public static void showSuccess(Context context, int resId) {
        show(context, resId);
    }

    public static void showError(Context context, int resId) {
        show(context, resId);
    }

    /** Shows on the main thread; callers on other threads (the server list's bulk actions) get it posted there. */
    public static void showText(Context context, String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showText(context, text));
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
