package unnamed;

import com.belvetec.ang.ui.main.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * The server list's view model producers (MainActivity's ViewModelDelegate; its factory is
 * AppInitializer kind 0): kind 0 the activity's view model store, kind 1 its default extras.
 */
public final class MainViewModelProducer implements Function0 {
    public final MainActivity activity;
    public final byte kind;

    public MainViewModelProducer(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.viewModelStore();
            default:
                return activity.defaultExtras();
        }
    }
}
