/*
 * Abstract AndroidViewModel base that also keeps the Application it was built with in a public
 * field for subclasses.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public abstract class ApplicationViewModel extends AndroidViewModel {
    public final Application application;

    public ApplicationViewModel(Application application) {
        super(application);
        this.application = application;
    }
}
