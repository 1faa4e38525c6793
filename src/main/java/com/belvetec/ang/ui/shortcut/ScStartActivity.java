/*
 * Launcher-shortcut activity with no visible screen of its own: its Content only starts one
 * background effect. Content remembers a ChainedBlock of variant 14 that captures this activity
 * and runs it through Effects.launchedEffect. The block is rebuilt only when the activity instance
 * changes.
 */
package com.belvetec.ang.ui.shortcut;

import unnamed.Effects;
import unnamed.ChainedBlock;
import kotlin.jvm.functions.Function2;
import unnamed.LambdaDispatcher2;
import unnamed.LocalizedActivity;
import unnamed.Markers;
import unnamed.RestartScope;
import unnamed.UiComposer;
import kotlin.Unit;

public final class ScStartActivity extends LocalizedActivity {

    @Override
    public final void Content(int changedFlags, UiComposer composer) {
        composer.startRestartGroup(-1345961944);
        // Bit value 4 marks this instance as changed, 2 marks it unchanged; the caller's flags are
        // merged in.
        int dirty = (composer.changed(this) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Value 4 in the low bits means this activity instance changed since the last composition.
            boolean selfChanged = (dirty & 0xe) == 4;
            Object startBlock = composer.rememberedValue();
            if (selfChanged || startBlock == Markers.EMPTY_MARKER) {
                startBlock = new ChainedBlock(this, null, (byte) 14);
                composer.updateRememberedValue(startBlock);
            }
            // The key is the constant Unit.INSTANCE, so recomposition does not supply a new key.
            Effects.launchedEffect((Function2) startBlock, composer, Unit.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposition reruns Content with the same flags.
            restartScope.updateBlock = new LambdaDispatcher2(this, changedFlags, (byte) 5);
        }
    }
}
