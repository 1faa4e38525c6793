/*
 * Tests the routing rule editor as it is reached from the routing settings list. Each test seeds
 * the stored rulesets from the WHITE_RUSSIA preset and opens the editor through edit(). It then
 * works the form and reads the rulesets back from the store. The cases cover save with its
 * blank-remarks check and domain cleanup, delete after a confirmation, the app picker's result,
 * and a reset that keeps locked rules.
 */
package com.belvetec.ang.ui.routing;

import static com.belvetec.ang.ui.subscription.SubscriptionsTest.click;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.find;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.idle;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.open;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.toggle;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belvetec.ang.dto.entities.RulesetItem;
import com.belvetec.ang.enums.RoutingType;
import com.belvetec.ang.ui.apppicker.AppPickerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;
import unnamed.MmkvStore;

@RunWith(RobolectricTestRunner.class)
public class RoutingEditActivityTest {

    /** Opens the editor of the settings list's row, as the row does. */
    private static Activity edit(String rule) {
        Activity list = open(RoutingSettingActivity.class, null);
        click(list, rule);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(RoutingEditActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume; idle(0) drains the queued main-thread work before
        // the editor is returned.
        Activity editor = Robolectric.buildActivity(RoutingEditActivity.class, started).setup().get();
        idle(0);
        return editor;
    }

    /**
     * A rule opened from the routing settings list shows its fields; edited, locked and saved
     * (without remarks it is refused) it replaces the stored rule (its id and switch kept), and a reset of the rulesets keeps
     * it because it is locked.
     */
    @Test
    public void editedRuleIsSavedAndALockedRuleSurvivesAReset() {
        // The first preset rule gets a fixed id and is switched off. The later asserts can then
        // show that saving keeps both values.
        List<RulesetItem> rulesets = AppSettings.loadRulesets(RuntimeEnvironment.getApplication(), RoutingType.WHITE_RUSSIA);
        rulesets.get(0).setId("r-1");
        rulesets.get(0).setEnabled(false);
        MmkvStore.saveRoutingRulesets(rulesets);
        // The size is taken before editing, so the save can be shown to replace the rule rather
        // than add one.
        int count = MmkvStore.getRoutingRulesets().size();
        Activity editor = edit("Block ads");
        assertEquals("Block ads", ((EditText) find(editor, "Remarks")).getText().toString());

        // A remarks value of a single space counts as blank. The save is refused, the editor stays
        // open and the stored remarks do not change.
        type(editor, "Remarks", " ");
        click(editor, "Save");
        assertFalse(editor.isFinishing());
        assertEquals("Block ads", MmkvStore.getRoutingRulesets().get(0).getRemarks());

        type(editor, "Remarks", "My rule");
        // This input is stored as [example.com, test.org]: pieces are trimmed, the empty piece
        // between the two commas is dropped, and the repeated example.com is dropped.
        type(editor, "Domain", "example.com, test.org,,example.com");
        toggle(editor, "Locked");
        click(editor, "Save");
        assertTrue(editor.isFinishing());
        List<RulesetItem> stored = MmkvStore.getRoutingRulesets();
        assertEquals(count, stored.size());
        assertEquals("My rule", stored.get(0).getRemarks());
        assertEquals(List.of("example.com", "test.org"), stored.get(0).getDomain());
        assertEquals(Boolean.TRUE, stored.get(0).getLocked());
        assertEquals("r-1", stored.get(0).getId());
        assertFalse(stored.get(0).getEnabled());

        // A reset to an empty list still leaves the locked rule, so "My rule" is the only remark
        // left.
        AppSettings.replaceRulesetsKeepLocked(new ArrayList<>());
        assertEquals(List.of("My rule"), MmkvStore.getRoutingRulesets().stream().map(RulesetItem::getRemarks).toList());
    }

    /** Delete, confirmed, removes the edited rule from the stored rulesets and closes the editor (UpstreamWatcher kind 25). */
    @Test
    public void confirmedDeleteRemovesTheRule() {
        MmkvStore.saveRoutingRulesets(AppSettings.loadRulesets(RuntimeEnvironment.getApplication(), RoutingType.WHITE_RUSSIA));
        int count = MmkvStore.getRoutingRulesets().size();
        Activity editor = edit("Block ads");
        // Delete opens a confirmation; OK in that dialog confirms it, and idle(0) runs what the
        // dialog queued.
        click(editor, "Delete");
        click(editor, "OK");
        idle(0);
        assertTrue(editor.isFinishing());
        // Exactly one rule is gone, and it is the one named "Block ads".
        assertEquals(count - 1, MmkvStore.getRoutingRulesets().size());
        assertFalse(MmkvStore.getRoutingRulesets().stream().anyMatch(r -> "Block ads".equals(r.getRemarks())));
    }

    /** With route-only on, the process picker opens the app picker and its packages reach the rule. */
    @Test
    public void appPickerResultReachesTheRule() {
        MmkvStore.saveRoutingRulesets(AppSettings.loadRulesets(RuntimeEnvironment.getApplication(), RoutingType.WHITE_RUSSIA));
        // Both settings are written before the editor opens, so the editor sees them when it sets
        // up the process picker.
        MmkvStore.settings().encode("pref_use_hev_tunnel_v2", false);
        MmkvStore.settings().encode("pref_route_only_enabled", true);
        Activity editor = edit("Block ads");
        ((View) find(editor, "Process select").getParent()).performClick();
        // The click went to the parent of the "Process select" label. The picker is started for a
        // result, so the result can be fed back below with receiveResult.
        Intent picker = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(AppPickerActivity.class.getName(), picker.getComponent().getClassName());

        ArrayList<String> picked = new ArrayList<>(List.of("org.example.one", "org.example.two"));
        // The picked packages come back under "selected_packages". The editor joins them with
        // commas and no spaces into the Process field, and saving stores the list unchanged.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selected_packages", picked));
        idle(0);
        assertEquals("org.example.one,org.example.two", ((EditText) find(editor, "Process")).getText().toString());
        click(editor, "Save");
        assertEquals(picked, MmkvStore.getRoutingRulesets().get(0).getProcess());
    }
}
