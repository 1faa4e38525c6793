package unnamed;

import android.app.Application;

import online.lanvetro.ter.R;

/**
 * Holds one UI state in uiState that is changed only through compare-and-set loops, plus an event
 * stream. Loading starts as soon as the model is built.
 */
public final class SubscriptionViewModel extends ApplicationViewModel {
    public final Application application;
    public final MutableStateHolder uiState;
    public final StateHolder uiStateView;
    public final EventStream events;
    public final EventBus eventBus;
    public LaunchedTask refreshJob;

    public SubscriptionViewModel(Application application) {
        super(application);
        this.application = application;
        Chip chip = new Chip(ChipKind.Unknown, "подписка", null);
        LeakKind leakKind = LeakKind.Unknown;
        ControlFlags flags = ControlFlags.DEFAULT;
        IdleAction idle = IdleAction.INSTANCE;
        this.uiState = StateFactory.create(new DeparturePoint(true, false, null, chip, null, null, null, null, null, null, false, flags, null, null, false, idle, false, null, false, null, leakKind, null));
        this.uiStateView = AppCompatUtil.wrapValue(this.uiState);
        this.events = SharedFlows.create(8, 5, null);
        this.eventBus = new EventBus(this.events, null);
        this.ensureLoaded();
    }

    public final void loadSubscription(boolean forceRefresh) {
        // Without forceRefresh, a state already marked loaded is kept and no coroutine is
        // launched.
        if (!forceRefresh && ((DeparturePoint) this.uiState.getValue()).loaded) {
            return;
        }
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(this), null, null, new InviteJoiner(forceRefresh, this, null), 3);
    }

    public final void ensureLoaded() {
        TaskHandle job = this.refreshJob;
        // A refresh that is still running is not started a second time. A finished or missing job
        // is replaced.
        if (job != null && job.isActive()) {
            return;
        }
        this.refreshJob = CoroutineLauncher.launch(CoroutineScopes.scopeOf(this), null, null, new AccountRefreshCoroutine(this, null), 3);
    }

    /**
     * Stores the typed text in the state. The loop retries whenever another writer changed the
     * value between the read and the set, so concurrent updates are never lost.
     */
    public final void updateInput(String text) {
        MutableStateHolder state;
        Object value;
        // copy() keeps every field whose bit is set in the mask
        do {
            state = this.uiState;
            value = state.getValue();
        } while (!state.compareAndSet(value, DeparturePoint.copy((DeparturePoint) value, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, false, text, false, null, null, null, 15990783)));
    }

    public final void applyPromoCode(String code) {
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(this), null, null, new CoroutineTaskRunner(this, code, null, (byte) 19), 3);
    }

    public final void dismissPending() {
        MutableStateHolder state = this.uiState;
        // Nothing changes while busy is set, so a pending action stays in place while work runs.
        if (!((DeparturePoint) state.getValue()).busy) {
            Object value;
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, DeparturePoint.copy((DeparturePoint) value, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, IdleAction.INSTANCE, false, null, false, null, null, null, 16121855)));
        }
    }

    public final void clearMessage() {
        MutableStateHolder state;
        Object value;
        do {
            state = this.uiState;
            value = state.getValue();
        } while (!state.compareAndSet(value, DeparturePoint.copy((DeparturePoint) value, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, PromptAction.INSTANCE, false, null, false, null, null, null, 16646143)));
    }

    public final void handlePendingAction() {
        PendingAction action = ((DeparturePoint) this.uiState.getValue()).pendingAction;
        if (action instanceof TextAction) {
            TextAction textAction = (TextAction) action;
            String text = StringUtils.trim(textAction.text).toString();
            // The trimmed text must be 1 to 100 characters long. Empty or longer input is dropped
            // with no state change and no message.
            if (text.length() == 0 || text.length() > 100) {
                return;
            }
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(this), null, null, new InputSubmitTask(this, textAction, text, null, (byte) 12), 3);
        } else if (action instanceof TargetedAction) {
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(this), null, null, new CoroutineTaskRunner(this, (TargetedAction) action, null, (byte) 20), 3);
        } else if (action instanceof RetryAction) {
            // A retry forces a reload even when the state is already marked loaded.
            this.loadSubscription(true);
        } else if (Alignment.areEqual(action, SimpleAction.INSTANCE)) {
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(this), null, null, new SubscriptionTask(this, null, (byte) 0), 3);
        } else if (Alignment.areEqual(action, PromptAction.INSTANCE)) {
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(this), null, null, new BackgroundTask(this, null, (byte) 7), 3);
        } else {
            // Any action not matched above falls through to dismissPending, which does nothing
            // while busy.
            this.dismissPending();
        }
    }

    public final String getResourceString(int resId) {
        String string = this.application.getString(resId);
        return string;
    }

    /**
     * Maps the status enum ordinal to a user message, so reordering that enum changes the texts
     * shown. Ordinal 0 returns null. Ordinals 3 and above 5 get the generic failure text.
     */
    public final String errorMessage(DevicesResponse result) {
        int ordinal = result.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return this.getResourceString(R.string.ter_acct_action_failed);
                        }
                        String message = result.message;
                        // A missing server message falls back to the generic failure text.
                        if (message == null) {
                            return this.getResourceString(R.string.ter_acct_action_failed);
                        }
                        return message;
                    }
                    return this.getResourceString(R.string.ter_acct_invite_too_many);
                }
                return this.getResourceString(R.string.ter_no_connection);
            }
            // Ordinal 1 also rewrites the state before returning the guest title.
            MutableStateHolder state;
            Object value;
            do {
                state = this.uiState;
                value = state.getValue();
            } while (!state.compareAndSet(value, DeparturePoint.copy((DeparturePoint) value, false, false, null, null, null, null, null, null, null, Boolean.FALSE, false, null, null, null, false, IdleAction.INSTANCE, false, null, false, null, null, null, 16644095)));
            return this.getResourceString(R.string.ter_acct_guest_title);
        }
        return null;
    }

    public final void togglePeriod(String currentPeriod) {
        // Any value other than "days" becomes "money", e.g. "days" gives "days" and "weekly" gives
        // "money".
        String period = !currentPeriod.equals("days") ? "money" : "days";
        MutableStateHolder state = this.uiState;
        ReferralInfo referral = ((DeparturePoint) state.getValue()).referral;
        // Nothing happens when there is no referral info or the reward type already matches.
        if (referral == null || referral.rewardType.equals(period)) {
            return;
        }
        Object value;
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, DeparturePoint.copy((DeparturePoint) value, false, false, null, null, null, null, null, null, null, null, false, null, new ReferralInfo(referral.code, referral.link, referral.invitedCount, referral.amount, referral.days, period, referral.balance, referral.activeCount), null, false, null, false, null, false, null, null, null, 16760831)));
        // The new state is built from the referral read above, so its other fields keep that
        // snapshot's values. The same snapshot is handed to the task.
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(this), null, null, new TaskContinuation(this, period, referral, null, (byte) 10), 3);
    }
}
