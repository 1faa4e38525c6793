/*
 * Keeps the subscription screen state in one MutableStateFlow of AccountState, exposed read-only
 * as uiStateView, plus a SharedFlow for one-shot events. Quick actions rewrite the state with
 * compareAndSet loops around AccountState.copy, which retry when another writer changed the value
 * between the read and the write. Heavier actions launch task objects in viewModelScope; each task
 * is handed this view model, so it can read and write the same state. Construction seeds a default
 * state and starts the first load at once, and handlePendingAction dispatches on the sheet
 * currently held in the state.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import online.lanvetro.ter.R;

public final class SubscriptionViewModel extends ApplicationViewModel {
    public final Application application;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateView;
    public final MutableSharedFlow events;
    public final SharedFlow eventBus;
    /**
     * Last job started by ensureLoaded; it is kept so that a second call made while this job is
     * still active does not start a parallel load.
     */
    public Job refreshJob;

    public SubscriptionViewModel(Application application) {
        super(application);
        this.application = application;
        Chip chip = new Chip(ChipKind.Unknown, "подписка", null);
        LeakKind leakKind = LeakKind.Unknown;
        java.util.List flags = kotlin.collections.CollectionsKt.emptyList();
        IdleAction idle = IdleAction.INSTANCE;
        // Default state: a chip of Unknown kind labelled "подписка", an empty flag list,
        // IdleAction and LeakKind.Unknown, with the remaining slots null or false.
        this.uiState = StateFlowKt.MutableStateFlow(new AccountState(true, false, null, chip, null, null, null, null, null, null, false, flags, null, null, false, idle, false, null, false, null, leakKind, null));
        this.uiStateView = FlowKt.asStateFlow(this.uiState);
        // No replay and 8 buffered slots. With SUSPEND an emitter waits once 8 events are queued,
        // and events sent while nobody collects are lost because nothing is replayed.
        this.events = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);
        this.eventBus = FlowKt.asSharedFlow(this.events);
        // Runs last, so uiState and events are already assigned when the load task starts using
        // this view model.
        this.ensureLoaded();
    }

    /**
     * Unless forceRefresh is true, does nothing while the inviting flag is set. A forced call
     * always launches a new DeviceInvite task, even if one is already running.
     */
    public final void loadSubscription(boolean forceRefresh) {
        if (!forceRefresh && ((AccountState) this.uiState.getValue()).inviting) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceInvite(forceRefresh, this));
    }

    public final void ensureLoaded() {
        Job job = this.refreshJob;
        if (job != null && job.isActive()) {
            return;
        }
        this.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountLoader(this));
    }

    /**
     * Stores the typed text in the state. Its mask 15990783 is 0xF3FFFF, so only bits 18 and 19
     * are clear.
     */
    public final void updateInput(String text) {
        MutableStateFlow state;
        Object value;
        // copy() keeps every field whose bit is set in the mask
        do {
            state = this.uiState;
            value = state.getValue();
        } while (!state.compareAndSet(value, AccountState.copy((AccountState) value, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, null, false, text, false, null, null, null, 15990783)));
    }

    /**
     * Does no checking here, and repeated calls start parallel tasks.
     */
    public final void applyPromoCode(String code) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTaskRunner(this, code, null, (byte) 19));
    }

    /**
     * Leaves the state untouched while sheetBusy is set. Otherwise it writes IdleAction with mask
     * 16121855, which is 0xF5FFFF (bits 17 and 19 clear).
     */
    public final void dismissPending() {
        MutableStateFlow state = this.uiState;
        if (!((AccountState) state.getValue()).sheetBusy) {
            Object value;
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, AccountState.copy((AccountState) value, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, IdleAction.INSTANCE, false, null, false, null, null, null, 16121855)));
        }
    }

    /**
     * Writes PromptAction with mask 16646143, which is 0xFDFFFF and clears only bit 17. This is
     * one of the bits dismissPending also clears.
     */
    public final void clearMessage() {
        MutableStateFlow state;
        Object value;
        do {
            state = this.uiState;
            value = state.getValue();
        } while (!state.compareAndSet(value, AccountState.copy((AccountState) value, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, PromptAction.INSTANCE, false, null, false, null, null, null, 16646143)));
    }

    public final void handlePendingAction() {
        AccountSheet action = ((AccountState) this.uiState.getValue()).sheet;
        if (action instanceof TextAction) {
            TextAction textAction = (TextAction) action;
            String text = StringUtils.trim(textAction.text).toString();
            // The trimmed text must be 1 to 100 characters, otherwise the call returns silently.
            // For example, "  ab " trims to "ab" (length 2) and is submitted, while "   " trims to
            // "" and is ignored.
            if (text.length() == 0 || text.length() > 100) {
                return;
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InputSubmitTask(this, textAction, text, null, (byte) 12));
        } else if (action instanceof RemoveAction) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTaskRunner(this, (RemoveAction) action, null, (byte) 20));
        } else if (action instanceof RetryAction) {
            // Forced reload, so the inviting guard in loadSubscription is bypassed.
            this.loadSubscription(true);
        } else if (Equality.areEqual(action, SimpleAction.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionTask(this, null, (byte) 0));
        } else if (Equality.areEqual(action, PromptAction.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountLogout(this));
        } else {
            // Every sheet not matched above falls through to dismissPending.
            this.dismissPending();
        }
    }

    public final String getResourceString(int resId) {
        String string = this.application.getString(resId);
        return string;
    }

    public final String errorMessage(DevicesResponse result) {
        // Mapping by ordinal: 0 gives null, 2 the no-connection text and 4 the too-many-invites
        // text. 5 gives the server message, or the generic failure text when that message is null.
        // 3 and any other ordinal give the generic failure text.
        int ordinal = result.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return this.getResourceString(R.string.ter_acct_action_failed);
                        }
                        String message = result.message;
                        if (message == null) {
                            return this.getResourceString(R.string.ter_acct_action_failed);
                        }
                        return message;
                    }
                    return this.getResourceString(R.string.ter_acct_invite_too_many);
                }
                return this.getResourceString(R.string.ter_no_connection);
            }
            // Ordinal 1 also changes state: it writes Boolean.FALSE and IdleAction with mask
            // 16644095 (0xFDF7FF, bits 11 and 17 clear) before returning the guest title.
            MutableStateFlow state;
            Object value;
            do {
                state = this.uiState;
                value = state.getValue();
            } while (!state.compareAndSet(value, AccountState.copy((AccountState) value, false, false, null, null, null, null, null, null, null, Boolean.FALSE, false, null, null, null, false, IdleAction.INSTANCE, false, null, false, null, null, null, 16644095)));
            return this.getResourceString(R.string.ter_acct_guest_title);
        }
        return null;
    }

    public final void togglePeriod(String currentPeriod) {
        // Any value other than "days" is treated as "money". Nothing happens when there is no
        // referral info or when its rewardType already equals the target.
        String period = !currentPeriod.equals("days") ? "money" : "days";
        MutableStateFlow state = this.uiState;
        ReferralInfo referral = ((AccountState) state.getValue()).referrals;
        if (referral == null || referral.rewardType.equals(period)) {
            return;
        }
        Object value;
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, AccountState.copy((AccountState) value, false, false, null, null, null, null, null, null, null, null, false, null, new ReferralInfo(referral.code, referral.link, referral.invitedCount, referral.amount, referral.days, period, referral.balance, referral.activeCount), null, false, null, false, null, false, null, null, null, 16760831)));
        // The task receives both the new period and the referral value as it was before this
        // change.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(this, period, referral, null, (byte) 10));
    }
}
