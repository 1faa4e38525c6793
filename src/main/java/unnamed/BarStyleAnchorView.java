package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * A hidden view in the decor view that styles the bars again when the configuration changes
 * (light and dark mode).
 */
public final class BarStyleAnchorView extends View {
    private final Runnable applier;

    public BarStyleAnchorView(Runnable applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applier.run();
    }
}
