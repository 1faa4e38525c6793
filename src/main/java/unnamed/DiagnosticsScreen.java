package unnamed;

import android.content.Context;

import kotlin.Unit;

import online.lanvetro.ter.R;

/**
 * The Diagnostics screen's body, in no file of the tree; written plainly from
 * DiagnosticsViewModel's members: each step of the last run (network, update server, countries,
 * tunnel) with its status and result text, and the button that runs the check again (disabled
 * while a run goes on). The first opening starts a run.
 */
public final class DiagnosticsScreen {
    private DiagnosticsScreen() {
    }

    public static void Content(DiagnosticsViewModel diagnostics, VpnViewModel home, UiComposer composer, int changed) {
        composer.startRestartGroup(-1219560261);
        if (composer.shouldExecute(changed & 1, composer.changed(diagnostics))) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            DiagState state = (DiagState) StateCollector.collectAsState(diagnostics.stateFlow, composer, 0).getValue();
            if (state.steps.isEmpty() && !state.running) {
                diagnostics.runDiagnostics(home);
            }
            for (Object item : state.steps) {
                DiagStep step = (DiagStep) item;
                String line = context.getString(step.labelRes) + ": " + context.getResources().getStringArray(R.array.ter_diag_status)[step.status.ordinal()];
                PlainViews.text(step.info == null ? line : line + "\n" + step.info, composer);
            }
            PlainViews.clickableText(context.getString(R.string.ter_more_check), state.running ? null : () -> {
                diagnostics.runDiagnostics(home);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                Content(diagnostics, home, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
