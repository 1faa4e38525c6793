/*
 * Renders the translators screen with a single back action, remembered in the composer and rebuilt
 * only when the activity instance changes or nothing was stored yet.
 */
package com.belvetec.ang.ui;

import unnamed.Action0;
import unnamed.ActivityLambdas;
import unnamed.ComposableRestart;
import unnamed.LocalizedActivity;
import unnamed.Markers;
import unnamed.RestartScope;
import unnamed.TranslatorsScreen;
import unnamed.UiComposer;

public final class TranslatorsActivity extends LocalizedActivity {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @Override
    public final void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(798237870);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        // changedFlag is always 1 here and only supplies the stale value when the instance bits
        // equal 4.
        int changedFlag = 1;
        // With no changed bits from the caller and an unchanged instance, dirty is 2, so the
        // second argument is false and the body can be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // 4 in these bits means the activity instance changed, so the remembered lambda is rebuilt
            int backStale = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object backValue = composer.rememberedValue();
            if (backStale != 0 || backValue == Markers.EMPTY_MARKER) {
                backValue = new ActivityLambdas(this, (byte) 25);
                composer.updateRememberedValue(backValue);
            }
            TranslatorsScreen.render((Action0) backValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableRestart(this, changed, (byte) 7);
        }
    }
}
