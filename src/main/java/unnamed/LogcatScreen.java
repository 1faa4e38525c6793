/*
 * Draws the log screen as one column: a title bar whose back goes to onBack, a row of copy, clear
 * and share texts, then one text per log line. Lines are collected as state from the view model's
 * entries, so a change of entries redraws the list. Copy and clear call the view model directly,
 * while share runs the caller's onShare.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

import online.lanvetro.ter.R;

/**
 * The log screen (LogcatActivity.Content), on the plain views: the title bar (back), the actions
 * copy, clear and share (LogcatActions kind 1), then the lines. Written from its caller.
 */
public final class LogcatScreen {
    private LogcatScreen() {
    }

    public static void render(LogcatViewModel viewModel, Action0 onBack, Action0 onShare, UiComposer composer, int changed) {
        composer.startRestartGroup(1893372205);
        Context context = (Context) composer.consume(Locals.CONTEXT);
        // Collecting the entries as state lets a new list from refresh or clear redraw the screen.
        List<String> lines = (List<String>) StateCollector.collectAsState(viewModel.logs.getEntries(), composer, 0).getValue();
        PlainViews.column((c, ch) -> {
            UiComposer column = (UiComposer) c;
            PlainViews.topBar(context.getString(R.string.title_logcat), onBack, column);
            PlainViews.row((r, rch) -> {
                UiComposer row = (UiComposer) r;
                PlainViews.clickableText(context.getString(R.string.logcat_copy), () -> {
                    viewModel.copy();
                    return Unit.INSTANCE;
                }, row);
                PlainViews.clickableText(context.getString(R.string.logcat_clear), () -> {
                    viewModel.clearLogs();
                    return Unit.INSTANCE;
                }, row);
                PlainViews.clickableText(context.getString(R.string.logcat_share), onShare, row);
                return Unit.INSTANCE;
            }, column);
            for (int i = 0; i < lines.size(); i++) {
                // Each line sits in a replace group keyed by its index, so groups match by
                // position between redraws.
                column.startReplaceGroup(i);
                PlainViews.text(lines.get(i), column);
                column.endGroup(false);
            }
            return Unit.INSTANCE;
        }, composer);
        // When the composer hands back a scope, its update block runs render again with the same
        // arguments and bit 1 set in changed, so the screen can be redrawn by itself.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                render(viewModel, onBack, onShare, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
