package unnamed;

import com.belvetec.ang.ui.main.MainActivity;

/**
 * The server list's view model producers (MainActivity's ViewModelDelegate; its factory is
 * AppInitializer kind 0): kind 0 the activity's view model store, kind 1 its default extras
 * (ViewModelLambda's kinds 1 and 2).
 */
public final class MainViewModelProducer extends ViewModelLambda {
    public MainViewModelProducer(MainActivity activity, byte kind) {
        super(activity, (byte) (kind + 1));
    }
}
