/*
 * Holds the diagnostics screen state in a StateFlow and lets only one diagnostics run start at a
 * time. runDiagnostics seeds four steps and launches DiagnosticsWorker in the view model scope,
 * handing it this view model. updateItemStatus then rewrites a single step's status and info.
 * Observers read stateFlow, a read-only view of the same state.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import online.lanvetro.ter.R;

public final class DiagnosticsViewModel extends ApplicationViewModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new DiagState(7, null));
    public final StateFlow stateFlow = FlowKt.asStateFlow(this.state);

    public DiagnosticsViewModel(Application application) {
        super(application);
    }

    public final void runDiagnostics(VpnViewModel hostViewModel) {
        // Throws NullPointerException at once if hostViewModel is null, before any state changes.
        hostViewModel.getClass();
        MutableStateFlow state = this.state;
        // A run already marked as running is left alone, so repeated requests don't launch a
        // second worker.
        if (((DiagState) state.getValue()).running) {
            return;
        }

        // The steps are network, server, countries and tunnel, in that order; their positions 0 to
        // 3 are the itemId values that updateItemStatus matches.
        state.setValue(new DiagState(2, CollectionsKt.listOf(new DiagStep[]{new DiagStep(R.string.ter_diag_net), new DiagStep(R.string.ter_diag_server), new DiagStep(R.string.ter_diag_countries), new DiagStep(R.string.ter_diag_tunnel)})));
        // Because the worker runs in viewModelScope, it is cancelled when this view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiagnosticsWorker(this, application, hostViewModel));
    }

    public final void updateItemStatus(int itemId, TaskStatus status, String info) {
        MutableStateFlow state;
        Object value;
        DiagState diagState;
        ArrayList newList;
        // Rebuilds the whole steps list from the value just read and retries if another writer
        // changed state in between, so no concurrent update is lost. For example, itemId 2
        // replaces only the third step (countries) and keeps its labelRes. An itemId outside 0 to
        // size-1 changes no step, but a copy is still written.
        do {
            state = this.state;
            value = state.getValue();
            diagState = (DiagState) value;
            Iterable iterable = diagState.steps;
            newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object item : iterable) {
                int currentIndex = index + 1;
                // The index only goes negative after int overflow, which stops iteration through
                // throwIndexOverflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DiagStep step = (DiagStep) item;
                if (index == itemId) {
                    step = new DiagStep(step.labelRes, status, info);
                }
                newList.add(step);
                index = currentIndex;
            }
        } while (!state.compareAndSet(value, DiagState.copy(diagState, newList, 6)));
    }
}
