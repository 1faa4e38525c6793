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
    public void rowNodeTakesItsPolicyAndClickAndKeepsItsViewOnRerun() {
        MutableState label = StateFactory.mutableStateOf("Off");
        int[] clicks = new int[1];
        Action0 onClick = () -> clicks[0]++;
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ActionHandler(11, true, (Function2) (c, changed) -> {
            UiComposer composer = (UiComposer) c;
            UiModifier modifier = UiActions.clickable(Sizing.fillWidth(EmptyModifier.INSTANCE, 1.0F), false, null,
                    new RoleSpec(0), onClick, 11);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeCtors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(UiConstants.SET_POLICY, composer, Rows.policy(Arrange.START, UiConstants.CENTER_V, composer, 48));
            Updaters.set(UiConstants.SET_MODIFIER, composer, modifier);
            PlainViews.text((String) label.getValue(), composer);
            composer.endGroup(true);
            return Unit.INSTANCE;
        }));
        host.createComposition();
        LinearLayout row = (LinearLayout) host.getChildAt(0);
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        assertEquals("Off", ((TextView) row.getChildAt(0)).getText().toString());

        row.performClick();
        assertEquals(1, clicks[0]);

        label.setValue("On");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(row, host.getChildAt(0));
        assertEquals("On", ((TextView) row.getChildAt(0)).getText().toString());
        assertTrue(row.performClick());
        assertEquals(2, clicks[0]);
    }
}
