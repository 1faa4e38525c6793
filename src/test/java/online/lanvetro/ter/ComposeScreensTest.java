/*
 * Robolectric tests that drive the compose-style screens and the runtime under them. The screen
 * tests open an activity with open(), flatten its view tree with views(), and then read its texts
 * and click through find(). The two runtime tests host a content lambda in a ComposeHostView,
 * change a MutableState or a MutableStateFlow, and check the rerun's effect on the host's views.
 * After each change they idle the main looper before asserting, so that whatever the change posted
 * there has already run.
 */
package online.lanvetro.ter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvetec.ang.ui.AboutActivity;
import com.belvetec.ang.ui.TranslatorsActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionHandler;
import unnamed.ComposeActivityBase;
import unnamed.ComposeHostView;
import unnamed.LifecycleState;
import unnamed.MutableState;
import unnamed.PlainViews;
import unnamed.StateFactory;
import unnamed.UiComposer;

@RunWith(RobolectricTestRunner.class)
public class ComposeScreensTest {

    @Test
    public void aboutOpensShowsItsTextsOpensTranslatorsAndGoesBack() {
        Activity about = open(AboutActivity.class);
        // setup() has already driven the activity to resumed, and the cast holds only while
        // AboutActivity extends ComposeActivityBase.
        assertEquals(LifecycleState.RESUMED, ((ComposeActivityBase) about).getLifecycle().getCurrentState());
        List<View> views = views(about.getWindow().getDecorView());
        List<String> texts = texts(views);
        // containsAll ignores order and extra texts, and the message shows the whole text list
        // when an entry is missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("About", "About tagline", "Version 0.1.3", "About gpl", "Source code", "Translators")));

        find(views, "Translators").performClick();
        // Robolectric records a started activity instead of launching it, so the shadow's next
        // started activity is read.
        assertEquals(TranslatorsActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        find(views, "Back").performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void translatorsLoadsItsCreditsInAnEffectAndGoesBack() {
        Activity translators = open(TranslatorsActivity.class);
        // Runs what the screen posted to the main looper, such as the effect's result, before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = views(translators.getWindow().getDecorView());
        // The effect found no credits in the app, and the state it set reran the screen.
        assertTrue(texts(views).containsAll(List.of("Translators", "No translator credits")));
        assertTrue(!texts(views).contains("Loading translators"));

        find(views, "Back").performClick();
        assertTrue(translators.isFinishing());
    }

    @Test
    public void stateChangeRerunsWhatReadItAndKeepsItsViews() {
        MutableState state = StateFactory.mutableStateOf("one");
        // A one-element array, so that the lambda can count its own runs.
        int[] runs = new int[1];
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ActionHandler(7, true, (Function2) (composer, changed) -> {
            runs[0]++;
            PlainViews.text((String) state.getValue(), (UiComposer) composer);
            return Unit.INSTANCE;
        }));
        host.createComposition();
        // The text composable's view is the host's first child.
        TextView text = (TextView) host.getChildAt(0);
        assertEquals("one", text.getText().toString());

        state.setValue("two");
        shadowOf(Looper.getMainLooper()).idle();
        // Two runs are the first composition plus one rerun. assertSame shows that the rerun
        // updated the existing TextView instead of replacing it.
        assertEquals(2, runs[0]);
        assertSame(text, host.getChildAt(0));
        assertEquals("two", text.getText().toString());
    }

    @Test
    public void collectedFlowRerunsWhatReadItOnEachNewValue() {
        kotlinx.coroutines.flow.MutableStateFlow flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("first");
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ActionHandler(8, true, (Function2) (composer, changed) -> {
            MutableState state = unnamed.StateCollector.collectAsState(flow, (UiComposer) composer, 0);
            PlainViews.text((String) state.getValue(), (UiComposer) composer);
            return Unit.INSTANCE;
        }));
        host.createComposition();
        // The first idle runs what creating the composition posted, before the flow changes. The
        // second idle lets the new value reach the state and the rerun.
        shadowOf(Looper.getMainLooper()).idle();
        flow.setValue("second");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", ((TextView) host.getChildAt(0)).getText().toString());
    }

    private static Activity open(Class<? extends Activity> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // setup() takes the activity through create, start and resume with the given intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Pre-order walk: the view comes first, then each child's subtree in child order, so find()
     * returns the first match in that order.
     */
    private static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static List<String> texts(List<View> views) {
        List<String> out = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /** The view showing this text or described by it. */
    private static View find(List<View> views, String label) {
        for (View view : views) {
            // A TextView matches only by its text and any other view only by its content
            // description, as for an icon button labelled "Back".
            CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            if (shown != null && label.equals(shown.toString())) {
                return view;
            }
        }
        // Fails the test and names the label that no view showed.
        throw new AssertionError("no view " + label);
    }
}
