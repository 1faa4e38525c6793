package com.belvetec.ang.dto;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.ServerAffiliationInfo;

import java.security.MessageDigest;
import java.util.Comparator;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import kotlin.text.Charsets;

import unnamed.CollectionUtils2;
import unnamed.Equality;
import unnamed.HashUtils;

public final class RealPingIdentity {

    public static final RealPingIdentity INSTANCE = new RealPingIdentity();

    private RealPingIdentity() {
    }

    private static final Gson gson = new Gson();

    public final String profile(ProfileItem profile) {
        profile.getClass();
        return digest("ter-real-ping-profile-v1\u0000" + gson.toJson(profile));
    }

    public final String target(String url) {
        url.getClass();
        return digest("ter-real-ping-target-v1\u0000" + url);
    }

    public final long visibleDelay(ServerAffiliationInfo info, ProfileItem active) {
        info.getClass();
        String testProfileKey = info.getTestProfileKey();
        if (testProfileKey != null && !Equality.areEqual(active != null ? INSTANCE.profile(active) : null, testProfileKey)) {
            return 0L;
        }
        return info.getTestDelayMillis();
    }

    public final String policy(String runtimeConfig, String testUrl) {
        runtimeConfig.getClass();
        testUrl.getClass();
        try {
            JsonObject parsed = JsonParser.parseString(runtimeConfig).getAsJsonObject();
            JsonElement outbounds = parsed.get("outbounds");
            // the identity is computed without the inbounds section
            parsed.remove("inbounds");
            if (outbounds != null && outbounds instanceof JsonArray && !outbounds.getAsJsonArray().isEmpty()) {
                return digest(
                        "ter-real-ping-policy-v1\u0000"
                                + target(testUrl)
                                + "\u0000"
                                + canonical(parsed));
            }
        } catch (RuntimeException runtimeException) {
            // a config that cannot be parsed has no policy identity
        }
        return null;
    }

    public final boolean matches(
            ProfileItem profile,
            String initiationIdentity,
            String runtimeConfig,
            String testUrl,
            String initiationPolicyIdentity,
            String initiationTargetIdentity,
            long initiationDelay) {
        profile.getClass();
        testUrl.getClass();
        if (initiationIdentity == null) {
            if (initiationDelay == -2L) {
                return true;
            }
            return false;
        }
        if (!Equality.areEqual(INSTANCE.profile(profile), initiationIdentity)) {
            return false;
        }
        if (initiationPolicyIdentity == null && initiationTargetIdentity == null) {
            return initiationDelay <= 0L;
        }
        return runtimeConfig != null
                && Equality.areEqual(INSTANCE.target(testUrl), initiationTargetIdentity)
                && Equality.areEqual(INSTANCE.policy(runtimeConfig, testUrl), initiationPolicyIdentity);
    }

    private final String digest(String value) {
        try {
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] d = digest.digest(bytes);
            StringBuilder builder = new StringBuilder();
            for (byte b : d) {
                builder.append(String.format("%02x", new Object[] {b}));
            }
            return builder.toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final String canonical(JsonElement element) {
        element.getClass();
        if (element instanceof JsonObject) {
            return CollectionUtils2.joinToString(
                    CollectionUtils2.sortedWith(
                            element.getAsJsonObject().entrySet(),
                            new Comparator() {
                                @Override
                                public int compare(Object t1, Object t2) {
                                    return Equality.compareValues(
                                            (String) ((Map.Entry) t1).getKey(),
                                            (String) ((Map.Entry) t2).getKey());
                                }
                            }),
                    null,
                    "{",
                    "}",
                    RealPingIdentity::formatEntry,
                    25);
        }
        if (element instanceof JsonArray) {
            return CollectionUtils2.joinToString(
                    element.getAsJsonArray(),
                    null,
                    "[",
                    "]",
                    RealPingIdentity::formatValue,
                    25);
        }
        return element.toString();
    }

    private static CharSequence formatEntry(Map.Entry entry) {
        return HashUtils.concat(
                INSTANCE.gson.toJson(entry.getKey()),
                ":",
                INSTANCE.canonical(
                        (JsonElement) entry.getValue()));
    }

    private static CharSequence formatValue(JsonElement value) {
        return INSTANCE.canonical(value);
    }
}
