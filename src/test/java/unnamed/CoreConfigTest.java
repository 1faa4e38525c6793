/*
 * Checks that a stored profile becomes a JSON core config through ConfigFetcher.buildConfig, which
 * Gson then parses so each part can be asserted. The first test imports a vless link and reads its
 * outbound, inbound and routing. It then points a stored ruleset at a second imported profile and
 * rebuilds, so that profile's outbound joins the list. The second test builds a policy group over
 * the filtered members of one subscription and checks the balancer and observatory. It also shows
 * a custom profile failing with no stored JSON and returning its raw JSON unchanged once some is
 * stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvetec.ang.dto.ConfigResult;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.RulesetItem;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.enums.RoutingType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreConfigTest {
    /**
     * Builds the config for a stored profile and fails the test with the builder's error message
     * when the status is false, so later assertions only ever see a parsed JSON object.
     */
    private static JsonObject config(String guid) {
        ConfigResult result = ConfigFetcher.buildConfig(RuntimeEnvironment.getApplication(), guid, MmkvStore.decodeProfile(guid));
        assertTrue(result.getErrorMessage(), result.getStatus());
        return JsonParser.parseString(result.getContent()).getAsJsonObject();
    }

    /**
     * Joins one string field of each object in the array with commas, in array order, so a whole
     * tag list fits one assertion; for example, three outbounds tagged proxy, direct and block
     * give "proxy,direct,block".
     */
    private static String tags(JsonArray array, String field) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < array.size(); i++) {
            out.append(i == 0 ? "" : ",").append(array.get(i).getAsJsonObject().get(field).getAsString());
        }
        return out.toString();
    }

    @Test
    public void anImportedProfileGivesACoreConfigWithItsOutbound() {
        ConfigImporter.importBatch(true, "vless://id-1@vl.example.org:8443?encryption=none&type=grpc&serviceName=svc"
                + "&security=reality&pbk=KEY&sid=ab&sni=www.example.com#VL", "");
        // The profile list is read right after the import, so index 0 is the vless profile as long
        // as the store held no earlier profile.
        String guid = MmkvStore.getProfileIds().get(0);
        JsonObject json = config(guid);

        JsonArray outbounds = json.getAsJsonArray("outbounds");
        // The imported profile's outbound comes first as proxy, followed by the direct and block
        // outbounds.
        assertEquals("proxy,direct,block", tags(outbounds, "tag"));
        JsonObject proxy = outbounds.get(0).getAsJsonObject();
        assertEquals("vless", proxy.get("protocol").getAsString());
        // The link's host, port and user id land in the first vnext entry, and its type,
        // serviceName and pbk query parameters land in the stream's grpcSettings and
        // realitySettings.
        JsonObject vnext = proxy.getAsJsonObject("settings").getAsJsonArray("vnext").get(0).getAsJsonObject();
        assertEquals("vl.example.org", vnext.get("address").getAsString());
        assertEquals(8443, vnext.get("port").getAsInt());
        assertEquals("id-1", vnext.getAsJsonArray("users").get(0).getAsJsonObject().get("id").getAsString());
        JsonObject stream = proxy.getAsJsonObject("streamSettings");
        assertEquals("grpc", stream.get("network").getAsString());
        assertEquals("svc", stream.getAsJsonObject("grpcSettings").get("serviceName").getAsString());
        assertEquals("KEY", stream.getAsJsonObject("realitySettings").get("publicKey").getAsString());

        // The first inbound is the socks listener on the configured port with password auth.
        JsonObject socks = json.getAsJsonArray("inbounds").get(0).getAsJsonObject();
        assertEquals(AppSettings.INSTANCE.getSocksPort(), socks.get("port").getAsInt());
        assertEquals("password", socks.getAsJsonObject("settings").get("auth").getAsString());
        // The stored rulesets route to direct or proxy only.
        for (int i = 0; i < json.getAsJsonObject("routing").getAsJsonArray("rules").size(); i++) {
            String tag = json.getAsJsonObject("routing").getAsJsonArray("rules").get(i).getAsJsonObject().get("outboundTag").getAsString();
            // Each rule's outboundTag must name one of the three built-in outbounds.
            assertTrue(tag, tag.equals("direct") || tag.equals("proxy") || tag.equals("block"));
        }

        // A ruleset whose tag names another stored profile routes through that profile's outbound.
        ConfigImporter.importBatch(true, "trojan://c@three.example.org:443#other", "");
        // The WHITE_RUSSIA rulesets are loaded, the first is retargeted to other (the trojan
        // profile's remark) and saved, and then the same vless guid is rebuilt.
        List<RulesetItem> rulesets = AppSettings.loadRulesets(RuntimeEnvironment.getApplication(), RoutingType.WHITE_RUSSIA);
        rulesets.get(0).setOutboundTag("other");
        MmkvStore.saveRoutingRulesets(rulesets);
        JsonObject routed = config(guid);
        // The referenced profile adds an outbound tagged other right after proxy, and the
        // retargeted ruleset stays first among the rules.
        assertEquals("proxy,other,direct,block", tags(routed.getAsJsonArray("outbounds"), "tag"));
        assertEquals("other", routed.getAsJsonObject("routing").getAsJsonArray("rules").get(0).getAsJsonObject().get("outboundTag").getAsString());
    }

    @Test
    public void aPolicyGroupBalancesItsMatchingMembersAndACustomProfileGivesItsOwnJson() {
        // Three trojan links go under sub1; two remarks contain node and the third does not.
        ConfigImporter.importBatch(true, "trojan://a@one.example.org:443#node one\ntrojan://b@two.example.org:443#node two\n"
                + "trojan://c@three.example.org:443#other", "sub1");
        // Members are picked from sub1 by the filter node, so only the two matching profiles join;
        // the test pairs type "0" with a leastPing balancer.
        ProfileItem group = ProfileItem.Companion.create(EConfigType.POLICYGROUP);
        group.setRemarks("Group");
        group.setPolicyGroupSubscriptionId("sub1");
        group.setPolicyGroupFilter("node");
        group.setPolicyGroupType("0");
        JsonObject json = config(MmkvStore.saveProfile(group, ""));

        // Each member gets its own numbered outbound, proxy-1 and proxy-2, and the tag proxy moves
        // to the balancer that spreads traffic over them.
        assertEquals("proxy-1,proxy-2,direct,block", tags(json.getAsJsonArray("outbounds"), "tag"));
        JsonObject balancer = json.getAsJsonObject("routing").getAsJsonArray("balancers").get(0).getAsJsonObject();
        assertEquals("proxy", balancer.get("tag").getAsString());
        assertEquals("leastPing", balancer.getAsJsonObject("strategy").get("type").getAsString());
        // The observatory gets two subjects, one for each member.
        assertEquals(2, json.getAsJsonObject("observatory").getAsJsonArray("subjectSelector").size());

        ProfileItem custom = ProfileItem.Companion.create(EConfigType.CUSTOM);
        String guid = MmkvStore.saveProfile(custom, "");
        // A fresh custom profile has no raw JSON stored yet, so building fails.
        ConfigResult empty = ConfigFetcher.buildConfig(RuntimeEnvironment.getApplication(), guid, custom);
        assertFalse(empty.getStatus());
        // Once raw JSON is stored under the guid, the builder returns that text unchanged instead
        // of generating a config.
        MmkvStore.serverRaw().putString(guid, "{\"outbounds\":[{\"protocol\":\"freedom\"}]}");
        assertEquals("{\"outbounds\":[{\"protocol\":\"freedom\"}]}", ConfigFetcher.buildConfig(RuntimeEnvironment.getApplication(), guid, custom).getContent());
    }
}
