/*
 * Factory that builds a ChatController from the stored Application and AppRepository, and logs an
 * error for any other request.
 */
package unnamed;

import android.util.Log;
import android.app.Application;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactory2 implements ViewModelCreator {
    public final Application application;
    public final AppRepository repository;

    public ViewModelFactory2(Application application, AppRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom also matches supertypes, so asking for ViewModel.class returns a
        // ChatController too. Every other class yields null after the log line.
        if (modelClass.isAssignableFrom(ChatController.class)) {
            return new ChatController(this.application, this.repository);
        }
        AppLogger.print("online.lanvetro.ter", Log.ERROR, "Unknown ViewModel class");
        return null;
    }
}
