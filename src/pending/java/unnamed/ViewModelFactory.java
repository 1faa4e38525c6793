/*
 * Creates a view model by kind and ignores the requested class: kind 0 yields a LoginViewModel
 * built with true, and every other kind yields a DefaultViewModel.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelCreator {
    public final byte kind;

    public ViewModelFactory(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ViewModelCreator
    public final StateHolder2 create(Class cls) {
        switch (this.kind) {
            case 0:
                return new LoginViewModel(true);
            default:
                return new DefaultViewModel();
        }
    }
}
