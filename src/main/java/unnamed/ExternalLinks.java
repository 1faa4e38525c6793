package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The link and text helpers of the share links: making a link readable by java.net.URI, URL
 * decoding and encoding, base64 both ways, a lenient integer parse, and opening a link in another
 * app; whether an address is a web address, and a secure one (the subscription editor's checks).
 * ShareLinkImporter reads links through it, ProfileShareLinks writes them.
 * Other names callers used: Links (its type at the call sites), ExternalLinks.DEFAULT; FileHelper
 * (isValidUrl, isSecure: SubscriptionSaveAction).
 */
public final class ExternalLinks {
    public static final ExternalLinks INSTANCE = new ExternalLinks();

    private ExternalLinks() {
    }

    /**
     * A share link as java.net.URI takes it: spaces and the other characters that links carry
     * unescaped (mostly in the remarks) are percent-encoded.
     */
    public static String prepareUri(String link) {
        StringBuilder out = new StringBuilder(link.length());
        for (int i = 0; i < link.length(); i++) {
            char c = link.charAt(i);
            switch (c) {
                case ' ': out.append("%20"); break;
                case '|': out.append("%7C"); break;
                case '"': out.append("%22"); break;
                case '<': out.append("%3C"); break;
                case '>': out.append("%3E"); break;
                case '\\': out.append("%5C"); break;
                case '^': out.append("%5E"); break;
                case '`': out.append("%60"); break;
                case '{': out.append("%7B"); break;
                case '}': out.append("%7D"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /** URL-decodes text as UTF-8; text that does not decode is returned as it is. */
    public static String urlDecode(String text) {
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    /** URL-encodes text as UTF-8, a space as %20. */
    public static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * Decodes base64 in the standard or the URL-safe alphabet, with or without padding, as UTF-8
     * text; text that is not base64 gives "".
     */
    public static String decodeBase64(String text) {
        if (text == null) {
            return "";
        }
        String clean = text.trim().replace("\n", "").replace("\r", "").replace('-', '+').replace('_', '/');
        int end = clean.length();
        while (end > 0 && clean.charAt(end - 1) == '=') {
            end--;
        }
        clean = clean.substring(0, end);
        if (clean.length() % 4 == 1) {
            return "";
        }
        try {
            return new String(Base64.getDecoder().decode(clean + "==".substring(0, (4 - clean.length() % 4) % 4)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** The base64 (standard alphabet, padded) of text as UTF-8. */
    public static String encodeBase64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The integer in text, or defaultValue when text holds none. */
    public static int parseInt(int defaultValue, String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** Opens the link in the app that handles it. */
    public static void openUri(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Whether text is a web address: http or https with a host (a subscription's URL). */
    public static boolean isValidUrl(String text) {
        try {
            java.net.URI uri = new java.net.URI(text.trim());
            String scheme = uri.getScheme();
            return uri.getHost() != null && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
        } catch (java.net.URISyntaxException e) {
            return false;
        }
    }

    /** Whether the address is reached over TLS (https). */
    public static boolean isSecureUrl(String text) {
        return text.trim().regionMatches(true, 0, "https://", 0, 8);
    }
}
