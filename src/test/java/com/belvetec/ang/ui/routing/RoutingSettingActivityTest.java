/*
 * Checks the routing settings screen against the stored rulesets step by step. It seeds the
 * WHITE_RUSSIA preset with a fixed id on the first rule and opens the screen. It then changes the
 * domain strategy and a rule's switch, exports to the clipboard, switches presets, and imports the
 * clipboard back. After each step it reads the store, and last it checks that text that is not
 * JSON changes nothing.
 */
package com.belvetec.ang.ui.routing;

import static com.belvetec.ang.ui.subscription.SubscriptionsTest.click;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.idle;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.open;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.texts;
import static com.belvetec.ang.ui.subscription.SubscriptionsTest.toggle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.belvetec.ang.dto.entities.RulesetItem;
import com.belvetec.ang.enums.RoutingType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.JsonUtils;
import unnamed.MmkvStore;

@RunWith(RobolectricTestRunner.class)
public class RoutingSettingActivityTest {

    /**
     * The screen, opened as the main screen's menu opens it, shows the stored rulesets; the domain
     * strategy and a rule's switch are stored (its id kept); a preset with no rulesets leaves them, one with rulesets
     * replaces them (AppTaskCoroutine kind 4); the rulesets exported to the clipboard as JSON import
     * back after a preset replaced them.
     */
    @Test
    public void rulesetsExportedToTheClipboardImportBack() {
        Context app = RuntimeEnvironment.getApplication();
        List<RulesetItem> rulesets = AppSettings.loadRulesets(app, RoutingType.WHITE_RUSSIA);
        rulesets.get(0).setId("r-1");
        MmkvStore.saveRoutingRulesets(rulesets);
        Activity screen = open(RoutingSettingActivity.class, null);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("Block ads", "Everything else through the proxy")));

        // The option's label is stored as the strategy string unchanged.
        click(screen, "IPOnDemand");
        assertEquals("IPOnDemand", MmkvStore.settings().decodeString("pref_routing_domain_strategy"));
        toggle(screen, "Block ads");
        assertFalse(MmkvStore.getRoutingRulesets().get(0).getEnabled());
        assertEquals("r-1", MmkvStore.getRoutingRulesets().get(0).getId());

        // The clipboard holds exactly JsonUtils.toJson of the stored list, so the exported copy
        // carries the disabled first rule.
        click(screen, "Export to clipboard");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String exported = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(JsonUtils.toJson(MmkvStore.getRoutingRulesets()), exported);

        // The first rule is still disabled after WHITE, so that preset left the stored list alone.
        // WHITE_RUSSIA then replaces it with a fresh copy whose first rule is enabled.
        click(screen, "WHITE");
        idle(20);
        assertFalse(MmkvStore.getRoutingRulesets().get(0).getEnabled());
        click(screen, "WHITE_RUSSIA");
        idle(20);
        assertTrue(MmkvStore.getRoutingRulesets().get(0).getEnabled());

        // Toasts are reset so the wait below stops only on this import's "Success", after at most
        // 50 rounds of idle(20).
        ShadowToast.reset();
        click(screen, "Import from clipboard");
        for (int i = 0; i < 50 && !"Success".equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle(20);
        }
        List<RulesetItem> imported = MmkvStore.getRoutingRulesets();
        // The round trip is exact: the imported list serializes to the exported text, and the
        // first rule is disabled again.
        assertEquals(exported, JsonUtils.toJson(imported));
        assertFalse(imported.get(0).getEnabled());

        // Plain text that is not JSON is put on the clipboard. The wait here stops on any toast,
        // since a failure is expected.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "not json"));
        ShadowToast.reset();
        click(screen, "Import from clipboard");
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle(20);
        }
        assertEquals("Failure", ShadowToast.getTextOfLatestToast());
        // A failed import leaves the stored rulesets as they were.
        assertEquals(exported, JsonUtils.toJson(MmkvStore.getRoutingRulesets()));
    }
}
