package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * A merged lambda class for bar styling; kind picks the body. Kind 3 tells dark mode from the
 * night bits of the resources' configuration.
 */
public final class BarScrimResolver implements Function1 {
    public final byte kind;

    public BarScrimResolver(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 3:
                int night = ((Resources) argument).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return night == Configuration.UI_MODE_NIGHT_YES;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}
