/*
 * Robolectric tests that drive a ComposeHostView by hand through a UiComposer, emitting nodes the
 * way generated screen code does: start a reusable node, create it on first insert or reuse it
 * otherwise, set its measure policy and modifier, emit children, then end the group. After
 * createComposition, the host's first child is read back as a LinearLayout and checked for
 * orientation, text and click handling. The second test writes a MutableState and idles the main
 * looper so recomposition runs, then checks that the same view was kept. The third hands a
 * placement state to ComposeContentLambda and checks that it receives the placed box view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A layout node as the compiled screens emit it: a row with a click modifier holding a text. */
@RunWith(RobolectricTestRunner.class)
public class LayoutNodeTest {

    @Test
    public void inlineRowNodeGetsItsOrientationTextAndClick() {
        // A one-element array lets the click lambda count calls, since a Java lambda can only
        // capture effectively final locals.
        int[] clicks = new int[1];
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ActionHandler(3, true, (Function2) (c, changed) -> {
            UiComposer composer = (UiComposer) c;
            ContentState modifier = Surface2.clickable(ModifierRoot.INSTANCE, false, null, new RoleSpec(0), () -> {
                clicks[0]++;
                return Unit.INSTANCE;
            }, 11);
            composer.startReusableNode();
            // inserting() is true on the first composition, so the node is created; on later
            // passes the existing node is reused, which is the path the second test depends on to
            // keep the same view.
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            // The row policy takes an arrangement and a vertical alignment, and the assertions
            // below expect it to produce a horizontal LinearLayout.
            Appliers.set(Alignments.setMeasurePolicy, composer, Rows.rowPolicy(new AlphaSpec((byte) 3), Alignments.centerVertically, composer, 0));
            Appliers.set(Alignments.setModifier, composer, modifier);
            TextViews.text("Advanced", null, 0L, Units.sp(15), FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            // endGroup closes the group opened by startReusableNode, so every node start is paired
            // with this end.
            composer.endGroup(true);
            return Unit.INSTANCE;
        }));
        // The first composition runs here without idling the looper, so the row is already the
        // host's first child on the next line.
        host.createComposition();
        LinearLayout row = (LinearLayout) host.getChildAt(0);
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        assertEquals("Advanced", ((TextView) row.getChildAt(0)).getText().toString());
        assertTrue(row.performClick());
        assertEquals(1, clicks[0]);
    }

    @Test
    public void rowNodeKeepsItsViewAndClickWhenItsTextStateChanges() {
        MutableState label = StateFactory.mutableStateOf("Off");
        int[] clicks = new int[1];
        Action0 onClick = () -> clicks[0]++;
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ActionHandler(11, true, (Function2) (c, changed) -> {
            UiComposer composer = (UiComposer) c;
            ContentState modifier = Surface2.clickable(Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), false, null,
                    new RoleSpec(0), onClick, 11);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, Rows.rowPolicy(Arrange.START, Alignments.centerVertically, composer, 48));
            Appliers.set(Alignments.setModifier, composer, modifier);
            PlainViews.text((String) label.getValue(), composer);
            composer.endGroup(true);
            return Unit.INSTANCE;
        }));
        host.createComposition();
        LinearLayout row = (LinearLayout) host.getChildAt(0);

        label.setValue("On");
        // The state write takes effect through recomposition scheduled on the main looper, so the
        // looper must be idled before the text reads "On".
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame shows the row view was reused through useNode rather than rebuilt when the
        // label changed.
        assertSame(row, host.getChildAt(0));
        assertEquals("On", ((TextView) row.getChildAt(0)).getText().toString());
        assertTrue(row.performClick());
        // The click listener survives recomposition: one click still counts exactly once.
        assertEquals(1, clicks[0]);
    }

    @Test
    public void panelBoxHoldsItsContentAndHandsItsPlacedViewToTheState() {
        MutableState placed = new MutableState(null);
        ActionHandler content = new ActionHandler(4, true, (Function2) (c, changed) -> {
            TextViews.text("Scan", null, 0L, Units.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        // ComposeContentLambda gets the root modifier, the state that should receive the placed
        // view, and the inner text content.
        host.setContent(new ActionHandler(3, true, new ComposeContentLambda(ModifierRoot.INSTANCE, placed, content, (byte) 2)));
        host.createComposition();
        // Idling lets pending main-looper work run, and the placement state is only checked after
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout box = (LinearLayout) host.getChildAt(0);
        assertEquals("Scan", ((TextView) box.getChildAt(0)).getText().toString());
        // The state holds the very view that was placed as the host's first child, not a copy.
        assertSame(box, placed.getValue());
    }
}
