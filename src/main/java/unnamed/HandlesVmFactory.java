package unnamed;

import androidx.lifecycle.ViewModel;

/** Makes the HandlesViewModel of a store. */
public final class HandlesVmFactory implements ViewModelCreator {
    @Override
    public ViewModel create(Class cls) {
        return new HandlesViewModel();
    }
}
