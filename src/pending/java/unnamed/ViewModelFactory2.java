package unnamed;

import android.app.Application;

public final class ViewModelFactory2 implements ViewModelCreator {
    public final Application application;
    public final Repository repository;

    public ViewModelFactory2(Application application, Repository repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public final StateHolder2 create(Class modelClass) {
        // True when modelClass is ChatController or one of its supertypes. Any other class is
        // logged and gets null rather than an exception.
        if (modelClass.isAssignableFrom(ChatController.class)) {
            return new ChatController(this.application, this.repository);
        }
        CoroutineErrors.log("Unknown ViewModel class");
        return null;
    }
}
