package unnamed;

import kotlin.Unit;

/**
 * The Buy screen's body. It is in no file of the tree beyond its payment methods card
 * (ScreenContent kind 9); written plainly from BillingPlanViewModel's state: the plans (title,
 * price, days), then the methods card with the balance row, the pay button
 * (BillingPlanViewModel.startPayment, with the default plan and method) and the payment's status
 * (waiting and unpaid, failed, expired or paid); while the plans are not loaded, a retry
 * (BillingPlanViewModel.resetToLoading). A plan row picks its plan (CoroutineTask2 kind 28);
 * a method row picks its method (kind 26, in ScreenContent kind 9).
 */
public final class BuyScreen {
    private BuyScreen() {
    }

    public static void Content(BillingPlanViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-1219560270);
        if (composer.shouldExecute(changed & 1, composer.changed(viewModel))) {
            android.content.Context context = (android.content.Context) composer.consume(Locals.CONTEXT);
            PurchaseUiState state = (PurchaseUiState) StateCollector.collectAsState(viewModel.getUiStateFlow(), composer, 0).getValue();
            Plans plans = state.getPlans();
            composer.startReplaceGroup(plans != null ? 1 : 0);
            if (plans != null) {
                for (PlanItem plan : plans.getPlans()) {
                    composer.startReplaceGroup(plan.getId().hashCode());
                    PlainViews.clickableText(plan.getTitle() + " · " + AccountManager.formatRub(plan.getPriceRub()) + " · "
                            + context.getResources().getQuantityString(online.lanvetro.ter.R.plurals.ter_days, plan.getDays(), plan.getDays()), new CoroutineTask2(viewModel, plan, (byte) 28), composer);
                    composer.endGroup(false);
                }
                PlainViews.column((c, flags) -> new ScreenContent(state, plans, viewModel, (byte) 9).invoke(null, c, 0), composer);
                PlainViews.clickableText(context.getString(online.lanvetro.ter.R.string.ter_buy_pay), () -> {
                    viewModel.startPayment();
                    return Unit.INSTANCE;
                }, composer);
            }
            composer.endGroup(false);
            LoadStatus status = state.getStatus();
            int statusText = status == LoadStatus.Waiting || status == LoadStatus.TimedOut ? online.lanvetro.ter.R.string.ter_pay_st_pending
                    : status == LoadStatus.Failed ? online.lanvetro.ter.R.string.ter_pay_st_failed
                    : status == LoadStatus.Expired ? online.lanvetro.ter.R.string.ter_pay_st_expired
                    : status == LoadStatus.Paid ? online.lanvetro.ter.R.string.ter_pay_done_title : 0;
            composer.startReplaceGroup(statusText);
            if (statusText != 0) {
                PlainViews.text(context.getString(statusText), composer);
            }
            composer.endGroup(false);
            // Plans not loaded (no backend answer, an error, no subscription yet): the reload.
            boolean failed = status == LoadStatus.Offline || status == LoadStatus.Error || status == LoadStatus.Unavailable;
            composer.startReplaceGroup(failed ? -1219560271 : -1219560272);
            if (failed) {
                PlainViews.clickableText(context.getString(online.lanvetro.ter.R.string.ter_retry), () -> {
                    viewModel.resetToLoading();
                    return Unit.INSTANCE;
                }, composer);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                Content(viewModel, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
