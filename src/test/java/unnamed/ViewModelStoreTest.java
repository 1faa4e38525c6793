/*
 * Checks that ViewModelDelegate hands out one view model per activity store. It returns the same
 * instance on repeated lookups and after a recreate, and a fresh one for a new activity. Finishing
 * the activity clears that store and cancels both viewModelScope and the activity's lifecycle
 * scope. viewModel builds a new delegate on each call, so sameness comes from the store and not
 * from a delegate caching its value.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.belvetec.ang.ui.AboutActivity;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewModelStoreTest {
    public static final class SampleViewModel extends ApplicationViewModel {
        public SampleViewModel(Application application) {
            super(application);
        }
    }

    private static Object viewModel(BaseActivity activity) {
        return new ViewModelDelegate(Reflection.getOrCreateKotlinClass(SampleViewModel.class),
                activity::viewModelStore, activity::defaultFactory, activity::defaultExtras).getValue();
    }

    @Test
    public void viewModelSurvivesRecreationAndItAndTheLifecycleScopeEndOnFinish() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        SampleViewModel first = (SampleViewModel) viewModel(controller.get());
        // The model's application is the activity's own Application instance.
        assertSame(first.application, controller.get().getApplication());
        assertSame(first, viewModel(controller.get()));

        // A recreate keeps the store, so the next lookup returns the first model.
        controller.recreate();
        assertSame(first, viewModel(controller.get()));

        // Both scopes are captured before destroy so the assertions check the instances that were
        // live.
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(first);
        kotlinx.coroutines.CoroutineScope lifecycleScope = ComposeCore.lifecycleScope(controller.get());
        // Destroying outside a configuration change clears the store, which closes the model's
        // scope.
        controller.pause().stop().destroy();
        assertTrue(JobKt.getJob(scope.getCoroutineContext()).isCancelled());
        assertTrue(JobKt.getJob(lifecycleScope.getCoroutineContext()).isCancelled());
        ActivityController<AboutActivity> next = Robolectric.buildActivity(AboutActivity.class).setup();
        // A new activity has a new store, so the lookup builds a new model.
        assertNotSame(first, viewModel(next.get()));
    }
}
