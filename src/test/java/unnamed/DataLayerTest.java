/*
 * Tests the storage layer behind MmkvStore and AppSettings inside a Robolectric application whose
 * start seeds defaults. It checks the seeded settings and default subscription, and that a second
 * onCreate keeps values already set. It also checks that profiles and subscriptions are listed in
 * order, found by remark and removed together. Finally, it checks that initDefaults reruns the
 * one-time migrations once their flags are cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvetec.ang.AngApplication;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.enums.EConfigType;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Id of the subscription that start seeds and that comes back when the last subscription is
     * deleted.
     */
    private static final String DEFAULT_SUB = "__default_subscription__";

    /**
     * Builds a profile from a type, a subscription id and remarks, passing null for the remaining
     * constructor arguments.
     */
    private ProfileItem profile(EConfigType type, String subId, String remarks) {
        return new ProfileItem(type, subId, remarks, null, null, null, null);
    }

    @Test
    public void startSeedsDefaultsRulesetsAndDefaultSubscription() {
        // Start stores mode and socks port as strings, turns the speed setting on and seeds four
        // routing rulesets plus the default subscription.
        assertEquals("VPN", MmkvStore.settings().decodeString("pref_mode"));
        assertEquals("10808", MmkvStore.settings().decodeString("pref_socks_port"));
        assertTrue(MmkvStore.settings().decodeBool("pref_speed_enabled", false));
        assertEquals(4, MmkvStore.getRoutingRulesets().size());
        assertEquals(Collections.singletonList(DEFAULT_SUB), MmkvStore.getSubscriptions());
        assertEquals("Default", MmkvStore.findSubscription(DEFAULT_SUB).getRemarks());
    }

    @Test
    public void settingsSurviveANewStartAndDefaultsDoNotOverwriteThem() {
        AngApplication app = (AngApplication) RuntimeEnvironment.getApplication();
        MmkvStore.settings().encode("pref_mode", "Proxy only");
        MmkvStore.settings().encode("pref_speed_enabled", false);
        // Calling onCreate again reruns the default seeding, but values already stored win over
        // the defaults.
        app.onCreate();
        assertEquals("Proxy only", MmkvStore.settings().decodeString("pref_mode"));
        assertFalse(MmkvStore.settings().decodeBool("pref_speed_enabled", true));
    }

    @Test
    public void profilesAndSubscriptionsAreFoundListedAndRemoved() {
        MmkvStore.saveSubscription("sub1", new SubscriptionItem("Work"));
        // saveProfile with an empty guid returns a generated id; ids and subscriptions are listed
        // in insertion order, with the default subscription first.
        String first = MmkvStore.saveProfile(profile(EConfigType.VLESS, "sub1", "Amsterdam"), "");
        String second = MmkvStore.saveProfile(profile(EConfigType.TROJAN, "sub1", "Berlin"), "");
        assertEquals(Arrays.asList(DEFAULT_SUB, "sub1"), MmkvStore.getSubscriptions());
        assertEquals(Arrays.asList(first, second), MmkvStore.getProfileIds());
        assertEquals(EConfigType.TROJAN, AppSettings.findProfileByRemark("Berlin").getConfigType());
        assertNull(AppSettings.findProfileByRemark("Paris"));

        // Removing a subscription also removes its profiles, so the id list is empty and the
        // remark lookup finds nothing.
        AppSettings.removeSubscription("sub1");
        assertEquals(Collections.singletonList(DEFAULT_SUB), MmkvStore.getSubscriptions());
        assertTrue(MmkvStore.getProfileIds().isEmpty());
        assertNull(AppSettings.findProfileByRemark("Berlin"));

        // Deleting the last subscription brings the default one back.
        AppSettings.removeSubscription(DEFAULT_SUB);
        assertEquals(Collections.singletonList(DEFAULT_SUB), MmkvStore.getSubscriptions());
    }

    @Test
    public void migrationsMoveLegacyServersAndHysteriaPins() {
        ProfileItem hysteria = profile(EConfigType.HYSTERIA2, "", "Hy");
        hysteria.setPinSHA256("abc");
        String guid = MmkvStore.saveProfile(hysteria, "");
        String vmess = MmkvStore.saveProfile(profile(EConfigType.VMESS, "", "Vm"), "");
        // The legacy list names the vmess and hysteria profiles plus the id gone, which has no
        // stored profile.
        MmkvStore.getLegacyMmkv().encode("ANG_CONFIGS", JsonUtils.toJson(Arrays.asList(vmess, guid, "gone")));
        // Clearing both flags makes initDefaults run both migrations again.
        MmkvStore.settings().encode("server_list_to_subscriptions_migrated", false);
        MmkvStore.settings().encode("hysteria2_pin_sha256_migrated", false);

        AppSettings.initDefaults(RuntimeEnvironment.getApplication());

        ProfileItem migrated = MmkvStore.decodeProfile(guid);
        // The hysteria pin moves from pinSHA256 to pinnedCA256, and the old field is cleared.
        assertEquals("abc", migrated.getPinnedCA256());
        assertNull(migrated.getPinSHA256());
        // The legacy list is copied under the default subscription's key in the same order,
        // without the id that has no profile, and the migration flag is set again.
        assertEquals(JsonUtils.toJson(Arrays.asList(vmess, guid)),
                MmkvStore.getLegacyMmkv().decodeString("SUB_SERVERS_" + DEFAULT_SUB));
        assertTrue(MmkvStore.settings().decodeBool("server_list_to_subscriptions_migrated", false));
    }
}
