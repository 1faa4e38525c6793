package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutNodeTest {

    @Test
    public void inlineRowNodeGetsItsOrientationTextAndClick() {
        int[] clicks = new int[1];
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ActionHandler(3, true, (Function2) (c, changed) -> {
            UiComposer composer = (UiComposer) c;
            ContentState modifier = Surface2.clickable(ModifierRoot.INSTANCE, false, null, new RoleSpec(0), () -> {
                clicks[0]++;
                return Unit.INSTANCE;
            }, 11);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, Rows.rowPolicy(new AlphaSpec((byte) 3), Alignments.centerVertically, composer, 0));
            Appliers.set(Alignments.setModifier, composer, modifier);
            TextViews.text("Advanced", null, 0L, Units.sp(15), FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.endGroup(true);
            return Unit.INSTANCE;
        }));
        host.createComposition();
        LinearLayout row = (LinearLayout) host.getChildAt(0);
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        assertEquals("Advanced", ((TextView) row.getChildAt(0)).getText().toString());
        assertTrue(row.performClick());
        assertEquals(1, clicks[0]);
    }
}
