package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import online.lanvetro.ter.R;

/**
 * The report sheet's body (the tree's ReportLambda case 11, which stays pending with its merged class; the
 * tree's AppUiUtils.ReportSheet calls it ReportSheetContent): the title, then by the report status a sending
 * line, the sent notice with close, the bot section, or the form (offline notice, chips, text, attachment
 * toggle, preview, notice, send and close). Toolkit calls are the plain stand-ins. Not here, as the tree
 * lacks them: the chips' select callback (SectionCallback), the preview and bot section contents
 * (ReportSectionLambda 0/1) and the bot section's second button (ReportBotTask); the button label lambdas
 * (jg2) are missing too, so the buttons show ter_report_send/close/bot_open.
 */
public final class ReportSheetContent implements Function3 {
    public final SupportState state;
    public final ReportViewModel viewModel;
    public final Action1 onEvent;
    public final Action0 onAction;

    public ReportSheetContent(SupportState state, ReportViewModel viewModel, Action1 onEvent, Action0 onAction) {
        this.state = state;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        SupportState supportState = state;
        ReportViewModel reportViewModel = viewModel;
        UiComposer composer = (UiComposer) c;
        int intValue = (Integer) flags;
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            PlainViews.column((col, colFlags) -> {
                UiComposer inner = (UiComposer) col;
                // The title comes before the switch, so every stage shows it.
                PlainViews.text(ResourceText.stringResource(R.string.ter_report_open, inner), inner);
                switch (supportState.getReportStatus().ordinal()) {
                    case 1:
                        inner.startReplaceGroup(-991860835);
                        PlainViews.text(ResourceText.stringResource(R.string.ter_report_sending, inner), inner);
                        inner.endGroup(false);
                        break;
                    case 2: {
                        inner.startReplaceGroup(-683294282);
                        PlainViews.text(ResourceText.stringResource(R.string.ter_report_sent, inner), inner);
                        PlainViews.text(ResourceText.stringResource(R.string.ter_report_sent_body, inner), inner);
                        Object closeRef = remember(inner, reportViewModel, () -> new NullaryMethodReference(0, reportViewModel,
                                ReportViewModel.class, "closeReport", "closeReport()V", 0, (byte) 27));
                        PlainViews.clickableText(ResourceText.stringResource(R.string.ter_report_close, inner), (Action0) closeRef, inner);
                        inner.endGroup(false);
                        break;
                    }
                    case 4:
                        inner.startReplaceGroup(-682662595);
                        PlainViews.text(ResourceText.stringResource(R.string.ter_report_bot, inner), inner);
                        PlainViews.text(ResourceText.stringResource(R.string.ter_report_bot_body, inner), inner);
                        // onAction is passed straight through without being remembered.
                        PlainViews.clickableText(ResourceText.stringResource(R.string.ter_report_bot_open, inner), onAction, inner);
                        inner.endGroup(false);
                        break;
                    default:
                        form(supportState, reportViewModel, inner);
                        break;
                }
                PlainViews.spacer(inner);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The form branch (also the offline one, which adds its notice above the form). */
    private static void form(SupportState supportState, ReportViewModel reportViewModel, UiComposer composer) {
        composer.startReplaceGroup(-681932514);
        if (supportState.getReportStatus() == MessageState.Offline) {
            composer.startReplaceGroup(-681927926);
            PlainViews.text(ResourceText.stringResource(R.string.ter_report_offline, composer), composer);
            PlainViews.text(ResourceText.stringResource(R.string.ter_report_offline_text, composer), composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-681675183);
            composer.endGroup(false);
        }
        PlainViews.text(ResourceText.stringResource(R.string.ter_report_what, composer), composer);
        // The chips (ComposableLambdaImpl kind 1): one per chip name, its label from the view model.
        PlainViews.row((r, rowFlags) -> {
            for (String chip : ReportUtils.chips) {
                PlainViews.chip(reportViewModel.chipLabel(chip), Equality.areEqual(supportState.getReportChip(), chip), null, (UiComposer) r);
            }
            return Unit.INSTANCE;
        }, composer);
        Object onTextChange = remember(composer, reportViewModel, () -> new ShareLinkImporter(1, reportViewModel,
                ReportViewModel.class, "setReportText", "setReportText(Ljava/lang/String;)V", 0, (byte) 21));
        PlainViews.textField(supportState.getReportText(), text -> ((kotlin.jvm.functions.Function1) onTextChange).invoke(text), composer);
        boolean changedInstance2 = composer.changed(reportViewModel);
        Object remembered = composer.rememberedValue();
        if (changedInstance2 || remembered == Markers.EMPTY_MARKER) {
            remembered = (Action1) attach -> {
                reportViewModel.setReportAttach((Boolean) attach);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        Object onAttach = remembered;
        PlainViews.row((r, rowFlags) -> {
            PlainViews.toggle(supportState.getReportAttach(), (Action1) onAttach, (UiComposer) r);
            PlainViews.text(ResourceText.stringResource(R.string.ter_report_attach, (UiComposer) r), (UiComposer) r);
            return Unit.INSTANCE;
        }, composer);
        PlainViews.text(ResourceText.stringResource(R.string.ter_report_attach_hint, composer), composer);
        PlainViews.text(ResourceText.stringResource(R.string.ter_report_preview, composer), composer);
        PlainViews.text(ResourceText.stringResource(R.string.ter_report_preview_hint, composer), composer);
        String str = supportState.getReportNotice();
        if (str == null) {
            composer.startReplaceGroup(-680119945);
        } else {
            composer.startReplaceGroup(-680119944);
            PlainViews.text(str, composer);
        }
        composer.endGroup(false);
        Object onSend = remember(composer, reportViewModel, () -> new NullaryMethodReference(0, reportViewModel,
                ReportViewModel.class, "sendReport", "sendReport()V", 0, (byte) 28));
        // The send button's enabled flag is read from the view model's state at this moment: a chip is
        // set or the text is not blank.
        SupportState current = reportViewModel.getUiState().getValue();
        boolean enabled = current.getReportChip() != null || !StringsKt.isBlank(current.getReportText());
        PlainViews.clickableText(ResourceText.stringResource(R.string.ter_report_send, composer), enabled ? (Action0) onSend : null, composer);
        Object onClose = remember(composer, reportViewModel, () -> new NullaryMethodReference(0, reportViewModel,
                ReportViewModel.class, "closeReport", "closeReport()V", 0, (byte) 29));
        PlainViews.clickableText(ResourceText.stringResource(R.string.ter_report_close, composer), (Action0) onClose, composer);
        composer.endGroup(false);
    }

    /** Remembers what make builds, rebuilt when key changed. */
    private static Object remember(UiComposer composer, Object key, kotlin.jvm.functions.Function0 make) {
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == Markers.EMPTY_MARKER) {
            value = make.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
