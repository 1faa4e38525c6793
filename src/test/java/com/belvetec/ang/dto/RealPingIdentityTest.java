/*
 * Checks RealPingIdentity. policy fingerprints a test config together with its target, and matches
 * accepts a delay only while the profile, config and target it was recorded with still fit.
 */
package com.belvetec.ang.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;

import org.junit.Test;

public class RealPingIdentityTest {
    private static final String URL = "https://example.com/generate_204";
    private final RealPingIdentity identity = RealPingIdentity.INSTANCE;

    @Test
    public void policyIgnoresInboundsAndKeyOrderButNotOutbounds() {
        // The same outbounds in another key order, with other inbounds, give the same policy. A
        // changed outbound port gives another policy, and empty outbounds or text that is not JSON
        // give null.
        String a = identity.policy("{\"inbounds\":[1],\"outbounds\":[{\"tag\":\"proxy\",\"port\":1}],\"dns\":{}}", URL);
        String b = identity.policy("{\"dns\":{},\"outbounds\":[{\"port\":1,\"tag\":\"proxy\"}],\"inbounds\":[2]}", URL);
        assertEquals(a, b);
        assertNotEquals(a, identity.policy("{\"outbounds\":[{\"tag\":\"proxy\",\"port\":2}],\"dns\":{}}", URL));
        assertNull(identity.policy("{\"outbounds\":[]}", URL));
        assertNull(identity.policy("not json", URL));
    }

    @Test
    public void matchesOnlyTheSameProfilePolicyAndTarget() {
        // The two profiles differ only by address, so the key recorded for this one fails for the
        // edited one.
        ProfileItem profile = new ProfileItem(EConfigType.VLESS, "", "A", "1.2.3.4", "443", null, null);
        String config = "{\"outbounds\":[{\"tag\":\"proxy\"}]}";
        String key = identity.profile(profile);
        String policy = identity.policy(config, URL);
        String target = identity.target(URL);
        // 120 stands for a measured delay. It matches only while the recorded key, policy and
        // target are all current, and a different test URL breaks the match.
        assertTrue(identity.matches(profile, key, config, URL, policy, target, 120L));
        assertFalse(identity.matches(profile, key, config, "https://other", policy, target, 120L));
        ProfileItem edited = new ProfileItem(EConfigType.VLESS, "", "A", "1.2.3.5", "443", null, null);
        assertFalse(identity.matches(edited, key, config, URL, policy, target, 120L));
        // Without a recorded identity only the "not tested" delay matches; without a policy only a failed one.
        assertTrue(identity.matches(profile, null, config, URL, null, null, -2L));
        assertFalse(identity.matches(profile, null, config, URL, null, null, 80L));
        assertTrue(identity.matches(profile, key, null, URL, null, null, -1L));
        assertFalse(identity.matches(profile, key, null, URL, null, null, 80L));
    }
}
