package unnamed;

import android.app.Application;
import android.content.Context;

import java.io.File;

/**
 * The state starts with a fresh PromptEvent, and the constructor launches a coroutine against this
 * view model.
 */
public final class CrashLogViewModel extends ApplicationViewModel {
    public final Application application;
    public final StateFlow crashState;
    public final CoroutineScope2 stateFlow;

    public final void deleteCrashLog() {
        LogTag tag = CrashReportFormatter.sensitivePattern;
        Context context = this.application;
        // A failure to delete is swallowed. The state below is reset whether or not the file is
        // gone.
        try {
            File crashFile = new File(context.getFilesDir(), "ter-crash.txt");
            crashFile.delete();
        } catch (Throwable t) {
            // Ignored
        }
        PromptEvent event = new PromptEvent();
        StateFlow flow = this.crashState;
        flow.setValue(null, event);
    }

    public CrashLogViewModel(Application application) {
        super(application);

        this.application = application;
        
        StateFlow flow = StateFactory.create(new PromptEvent());
        this.crashState = flow;
        this.stateFlow = AppCompatUtil.wrapValue(flow);
        
        CoroutineScope scope = CoroutineScopes.viewModelScope(this);
        StateCoroutine coroutine = new StateCoroutine(this, null, (byte) 2);
        BuildersKt.launch(scope, null, null, coroutine, 3);
    }
}
