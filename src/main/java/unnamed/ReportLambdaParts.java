package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

/**
 * Pieces of ReportLambda's report sheet (kind 11) and More card (kind 10) that are in no file of the
 * tree, written plainly from their callers: the buttons' label contents (raw jg2.j and jg2.o close,
 * jg2.n send, jg2.l the bot link), the sheet's sections (ReportSectionLambda: 1 the report's
 * preview, ReportViewModel.buildReport of the state; 0 the bot section's content, of which nothing
 * is known: it shows nothing), the bot's second button (ReportBotTask kind 19, labelled copy: its body
 * is in no file; it hands the built report to the sheet's onEvent, which the home screen makes the
 * activity's copy handler, so the report can be pasted to the bot). The version row's badge is
 * TripleLambda kind 13.
 */
public final class ReportLambdaParts {
    private ReportLambdaParts() {
    }

    static Function3 label(int id) {
        return (scope, composer, changed) -> {
            UiComposer c = (UiComposer) composer;
            PlainViews.text(ResourceText.stringResource(id, c), c);
            return Unit.INSTANCE;
        };
    }
}

final class ReportLabels {
    static final Function3 close = ReportLambdaParts.label(R.string.ter_report_close);
    static final Function3 send = ReportLambdaParts.label(R.string.ter_report_send);
    static final Function3 botOpen = ReportLambdaParts.label(R.string.ter_report_bot_open);
    static final Function3 copy = ReportLambdaParts.label(R.string.ter_copy);

    private ReportLabels() {
    }
}

final class ReportSectionLambda implements kotlin.jvm.functions.Function2 {
    private final ReportViewModel viewModel;
    private final SupportState state;
    private final byte kind;

    ReportSectionLambda(ReportViewModel viewModel, SupportState state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 1) {
            PlainViews.text(viewModel.buildReport(state), (UiComposer) composer);
        }
        return Unit.INSTANCE;
    }
}

final class ReportBotTask implements Action0 {
    private final Action1 onEvent;
    private final ReportViewModel viewModel;
    private final SupportState state;
    private final byte kind;

    ReportBotTask(Action1 onEvent, ReportViewModel viewModel, SupportState state, byte kind) {
        this.onEvent = onEvent;
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onEvent.invoke(viewModel.buildReport(state));
    }
}
