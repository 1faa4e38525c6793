/*
 * Renders the translators' credits screen as a restartable composable. On first composition it
 * remembers a null state and a loader that reads translators.json from assets, parses it and
 * writes the list into that state. A launched effect runs the loader, and each composition shows
 * loading text until the list arrives, an empty message for an empty list, or one TripleLambda
 * block per credit. The restart scope re-calls render with the same back action.
 */
package unnamed;

import android.content.Context;

import com.belvetec.ang.dto.TranslatorsCredit;
import com.belvetec.ang.dto.TranslatorsParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;

import online.lanvetro.ter.R;

/**
 * The translators' credits: a top bar with back, then for each language its heading and its
 * contributors (a contributor with a link opens it; TripleLambda's default kind). The credits come from the asset
 * translators.json, read by an effect once the screen is shown.
 */
public final class TranslatorsScreen {
    private TranslatorsScreen() {
    }

    public static void render(Action0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(1120428766);
        // Bits 1 and 2 record whether onBack changed: 4 when changedInstance reports a new
        // instance, 2 when not. For example, changed 0 with the same onBack gives dirty 2, so
        // (dirty & 3) != 2 is false; a new onBack gives 4 and true; a restart call passes changed
        // | 1, setting bit 0.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            // The two rememberedValue reads come back in call order, so the state slot must be
            // read before the loader slot. EMPTY_MARKER means a slot has not been filled yet.
            Object stateValue = composer.rememberedValue();
            if (stateValue == Markers.EMPTY_MARKER) {
                stateValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(stateValue);
            }
            MutableState creditsState = (MutableState) stateValue;
            Object loadValue = composer.rememberedValue();
            if (loadValue == Markers.EMPTY_MARKER) {
                // The loader is remembered once and never replaced, so it keeps the creditsState
                // and context captured at the first composition.
                loadValue = (Function2) (scope, continuation) -> {
                    creditsState.setValue(TranslatorsParser.INSTANCE.parse(readAsset(context, "translators.json")));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(loadValue);
            }
            // Unit.INSTANCE as the only key never changes between compositions, so recomposition
            // does not restart the load.
            Effects.launchedEffect((Function2) loadValue, composer, Unit.INSTANCE);
            List<TranslatorsCredit> credits = (List<TranslatorsCredit>) creditsState.getValue();
            PlainViews.column((c, flags) -> {
                UiComposer inner = (UiComposer) c;
                PlainViews.topBar(context.getString(R.string.title_translators), onBack, inner);
                // null means the loader has not written yet, which is distinct from an empty list.
                if (credits == null) {
                    inner.startReplaceGroup(-1964202393);
                    PlainViews.text(context.getString(R.string.translators_loading), inner);
                    inner.endGroup(false);
                } else if (credits.isEmpty()) {
                    inner.startReplaceGroup(-1964198113);
                    PlainViews.text(context.getString(R.string.translators_empty), inner);
                    inner.endGroup(false);
                } else {
                    // Each branch has its own replace-group key, so switching from loading to the
                    // list replaces the old content instead of matching it.
                    inner.startReplaceGroup(-1964193020);
                    for (TranslatorsCredit credit : credits) {
                        // One credit: TripleLambda's default kind (its heading, then each contributor as a link).
                        inner.startReplaceGroup(-1641646136);
                        // Kind 17 takes TripleLambda's default kind, which draws the heading and
                        // contributor links. ListScope.INSTANCE is passed as the scope because
                        // this column provides no list scope of its own.
                        new TripleLambda(credit, (byte) 17).invoke(ListScope.INSTANCE, inner, 0);
                        inner.endGroup(false);
                    }
                    inner.endGroup(false);
                }
                return Unit.INSTANCE;
            }, composer);
        } else {
            // When skipped, nothing is recomposed and the previous output stays in place.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when this group cannot be restarted. Otherwise the new
        // block re-runs render with the same onBack and changed | 1.
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                render(onBack, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The text of an asset; empty when the app carries no such asset. */
    private static String readAsset(Context context, String name) {
        // try-with-resources closes the stream both after a read and after a failure.
        try (InputStream input = context.getAssets().open(name)) {
            return new String(ByteStreamsKt.readBytes(input), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset and a read error both give an empty string, which is handed to the
            // parser like any other text.
            return "";
        }
    }
}
