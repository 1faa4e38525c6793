package unnamed;

import androidx.lifecycle.ViewModel;

/** Makes a view model of the given class. Other names callers used: ViewModelProvider.Factory. */
public interface ViewModelCreator {
    ViewModel create(Class cls);
}
