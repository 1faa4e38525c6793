package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The eight view models of the home screen, handed together to its screens and callbacks. Each is
 * held as a ViewModel; readers cast it to its class (navigation to NavigationViewModel, report to
 * ReportViewModel).
 */
public final class ToggleStates {
    public final ViewModel home;
    public final ViewModel subscription;
    public final ViewModel report;
    public final ViewModel billing;
    public final ViewModel perAppProxy;
    public final ViewModel diagnostics;
    public final ViewModel navigation;
    public final ViewModel crashLog;

    public ToggleStates(ViewModel home, ViewModel subscription, ViewModel report, ViewModel billing, ViewModel perAppProxy, ViewModel diagnostics, ViewModel navigation, ViewModel crashLog) {
        this.home = home;
        this.subscription = subscription;
        this.report = report;
        this.billing = billing;
        this.perAppProxy = perAppProxy;
        this.diagnostics = diagnostics;
        this.navigation = navigation;
        this.crashLog = crashLog;
    }

    /** A toast of the app (CoroutineTaskRunner kind 14: root required). */
    public final void showToast(int resId) {
        android.app.Application app = ((androidx.lifecycle.AndroidViewModel) this.home).getApplication();
        android.widget.Toast.makeText(app, resId, android.widget.Toast.LENGTH_SHORT).show();
    }
}
