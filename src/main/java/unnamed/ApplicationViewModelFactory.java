package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

/**
 * The activities' default view-model factory: a class with an (Application) constructor gets the
 * application, any other its no-argument constructor.
 */
public final class ApplicationViewModelFactory implements ViewModelCreator {
    public final Application application;

    public ApplicationViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public ViewModel create(Class cls) {
        try {
            try {
                return (ViewModel) cls.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return (ViewModel) cls.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
