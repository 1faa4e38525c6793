package unnamed;

import com.belvetec.ang.ui.perappproxy.PerAppProxyActivity;

import kotlin.jvm.functions.Function0;

/**
 * The per-app screen's view model producers (its ViewModelDelegate): kind 0 the activity's
 * default factory, kind 1 its view model store, kind 2 its default extras.
 */
public final class PerAppViewModelProducer implements Function0 {
    public final PerAppProxyActivity activity;
    public final byte kind;

    public PerAppViewModelProducer(PerAppProxyActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.defaultFactory();
            case 1:
                return activity.viewModelStore();
            default:
                return activity.defaultExtras();
        }
    }
}
