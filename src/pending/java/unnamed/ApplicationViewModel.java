package unnamed;

import android.app.Application;

/**
 * Keeps the Application it was given in a final field for subclasses to use.
 */
public abstract class ApplicationViewModel extends StateHolder2 {
    public final Application application;

    public ApplicationViewModel(Application application) {
        this.application = application;
    }
}
