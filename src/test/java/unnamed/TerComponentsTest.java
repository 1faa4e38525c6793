/*
 * Renders TerComponentsKt composables into a ComposeHostView under Robolectric and inspects the
 * Android views they produce. host wraps a content lambda in an ActionHandler and composes it at
 * once. collect flattens the view tree in pre-order, texts gathers TextView strings in that order,
 * and clickableHolding picks a clickable view whose subtree holds a given text. Clicks go through
 * performClick and are counted in one-element arrays, because the lambdas may only capture
 * effectively final locals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TerComponentsKt's settings row and top bar show their texts and take their clicks. */
@RunWith(RobolectricTestRunner.class)
public class TerComponentsTest {

    private static ComposeHostView host(Function2 content) {
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        // createComposition composes immediately, so the tests can read the views right after host
        // returns.
        host.setContent(new ActionHandler(7, true, content));
        host.createComposition();
        return host;
    }

    private static void collect(View view, List<View> out) {
        // Parent before children (pre-order), so the text lists follow the tree's order.
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView) {
                // getText can be styled text; toString gives the plain characters that are
                // compared.
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The innermost clickable view that holds text. */
    private static View clickableHolding(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        View found = null;
        for (View view : views) {
            // Each later match in pre-order overwrites found, so a clickable child that holds the
            // text wins over its clickable parent.
            if (view.hasOnClickListeners() && texts(view).contains(text)) {
                found = view;
            }
        }
        // Null when no clickable view holds the text; performClick on it would then throw
        // NullPointerException.
        return found;
    }

    @Test
    public void settingsRowShowsTitleAndSubtitleAndTakesItsClick() {
        int[] clicks = new int[1];
        Action0 onClick = () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        };
        ComposeHostView host = host((c, changed) -> {
            // Title colour defaulted (0x10): it comes from the theme's colours.
            TerComponentsKt.SettingsRow("Routing", "Rules for the apps", onClick, true, 0L, null, (UiComposer) c, 0, 0x10);
            return Unit.INSTANCE;
        });
        // The exact list shows the subtitle is a second TextView after the title and that the row
        // adds no other text.
        assertEquals(List.of("Routing", "Rules for the apps"), texts(host));
        View row = clickableHolding(host, "Routing");
        // performClick returns true only because a click listener is attached and runs.
        assertTrue(row.performClick());
        assertEquals(1, clicks[0]);
    }

    @Test
    public void settingsRowWithDefaultTrailingShowsTheChevron() {
        ComposeHostView host = host((c, changed) -> {
            // With no subtitle and no click handler, only the title text appears, and the default
            // trailing content is checked for as an ImageView.
            TerComponentsKt.SettingsRow("Language", null, null, false, 0L, null, (UiComposer) c, 0, 0x38);
            return Unit.INSTANCE;
        });
        List<View> views = new ArrayList<>();
        collect(host, views);
        assertEquals(List.of("Language"), texts(host));
        assertTrue(views.stream().anyMatch(v -> v instanceof ImageView));
    }

    @Test
    public void topBarShowsItsTitleAndGoesBack() {
        int[] backs = new int[1];
        Action0 onBack = () -> {
            backs[0]++;
            return Unit.INSTANCE;
        };
        ComposeHostView host = host((c, changed) -> {
            // TopBar is composed inside ThemeWrapper, whose content is a second ActionHandler
            // lambda that receives the inner composer.
            TerComponentsKt.ThemeWrapper(new ActionHandler(8, false, (Function2) (inner, innerChanged) -> {
                TerComponentsKt.TopBar("More", onBack, null, (UiComposer) inner, 0, 4);
                return Unit.INSTANCE;
            }), (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("More"), texts(host));
        List<View> views = new ArrayList<>();
        collect(host, views);
        // The first clickable view in pre-order is taken as the back control; its subtree is
        // searched next for the icon.
        View back = views.stream().filter(v -> v.hasOnClickListeners()).findFirst().get();
        List<View> inBack = new ArrayList<>();
        collect(back, inBack);
        // The back icon carries "Back" as its content description.
        assertEquals("Back", inBack.stream().filter(v -> v instanceof ImageView).findFirst().get().getContentDescription());
        assertTrue(back.performClick());
        assertEquals(1, backs[0]);
    }
}
