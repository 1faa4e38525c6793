package unnamed;

import com.belvetec.ang.ui.perappproxy.PerAppProxyActivity;

/**
 * The per-app screen's view model producers (its ViewModelDelegate): kind 0 the activity's
 * default factory, kind 1 its view model store, kind 2 its default extras (ViewModelLambda's kinds).
 */
public final class PerAppViewModelProducer extends ViewModelLambda {
    public PerAppViewModelProducer(PerAppProxyActivity activity, byte kind) {
        super(activity, kind);
    }
}
