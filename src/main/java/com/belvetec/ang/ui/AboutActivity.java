/*
 * Renders the about screen by building two no-argument actions tied to this activity and handing
 * them to AboutScreen.render. Content runs inside a restart group. It skips its body when the
 * composer reports no change. Otherwise it rebuilds each action only when the activity instance
 * changed or no value was stored yet.
 */
package com.belvetec.ang.ui;

import unnamed.AboutActions;
import unnamed.AboutScreen;
import unnamed.Action0;
import unnamed.LambdaDispatcher;
import unnamed.EmptyValue;
import unnamed.LocalizedActivity;
import unnamed.Markers;
import unnamed.RestartScope;
import unnamed.UiComposer;

public final class AboutActivity extends LocalizedActivity {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @Override
    public final void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(1730957062);
        // Bit 4 marks a changed activity instance and 2 an unchanged one. For example, an
        // unchanged instance with changed 0 gives dirty 2, so (dirty & 3) is 2 and the body may be
        // skipped.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // 4 in these bits means the activity instance changed, so remembered lambdas are rebuilt
            int instanceBits = dirty & 0xe;
            int backStale = instanceBits != 4 ? 0 : 1;
            Object backValue = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (backStale != 0 || backValue == empty) {
                backValue = new AboutActions(this, (byte) 0);
                composer.updateRememberedValue(backValue);
            }
            Action0 onBack = (Action0) backValue;
            int actionStale = instanceBits != 4 ? 0 : 1;
            Object actionValue = composer.rememberedValue();
            if (actionStale != 0 || actionValue == empty) {
                actionValue = new AboutActions(this, (byte) 1);
                composer.updateRememberedValue(actionValue);
            }
            AboutScreen.render(onBack, (Action0) actionValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart block is stored; otherwise the block keeps this activity
        // and the caller's changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaDispatcher(this, changed, (byte) 0);
        }
    }
}
