/*
 * Holds crash-log prompt state for the UI in a MutableStateFlow seeded with a PromptEvent and
 * exposed read-only as stateFlow. deleteCrashLog removes the crash file from the app's files
 * directory and pushes a fresh PromptEvent. The constructor starts a StateCoroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.io.File;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CrashLogViewModel extends ApplicationViewModel {
    public final Application application;
    public final MutableStateFlow crashState;
    public final StateFlow stateFlow;

    public final void deleteCrashLog() {
        Context context = this.application;
        // Any failure while deleting is swallowed, so the state below is reset whether or not the
        // file existed or could be removed.
        try {
            File crashFile = new File(context.getFilesDir(), "ter-crash.txt");
            crashFile.delete();
        } catch (Throwable t) {
            // Ignored
        }
        PromptEvent event = new PromptEvent();
        MutableStateFlow flow = this.crashState;
        flow.setValue(event);
    }

    public CrashLogViewModel(Application application) {
        super(application);

        this.application = application;
        
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(new PromptEvent());
        this.crashState = flow;
        this.stateFlow = FlowKt.asStateFlow(flow);
        
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        StateCoroutine coroutine = new StateCoroutine(this, null, (byte) 2);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }
}
