package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/** File, asset, address and link helpers. */
public final class FileHelper {
    private static final Pattern IPV4 = Pattern.compile("^(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}$");

    private static final Pattern DOMAIN = Pattern.compile("^(?=.*[A-Za-z])([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.)*[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.?$");

    private FileHelper() {
    }

    /** The port in text if it is a number from 1 to 65535, else the default. */
    public static Integer parsePortOrDefault(int defaultPort, String text) {
        if (text != null) {
            try {
                int port = Integer.parseInt(text.trim());
                if (port > 0 && port <= 65535) {
                    return port;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultPort;
    }

    public static boolean isDohUrl(String value) {
        return value.startsWith("https://") && value.length() > "https://".length();
    }

    public static boolean isIpAddress(String value) {
        if (IPV4.matcher(value).matches()) {
            return true;
        }
        // An IPv6 literal is parsed without any name lookup because it holds a colon.
        if (!value.contains(":") || !value.matches("^[0-9a-fA-F:.]+$")) {
            return false;
        }
        try {
            InetAddress.getByName(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** A host name of dot-separated labels (letters, digits, inner hyphens), at most 253 characters. */
    public static boolean isDomainName(String value) {
        return value.length() <= 253 && DOMAIN.matcher(value).matches();
    }

    public static String getFilesDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /** The text of the ruleset file shipped in the app's assets, or null when it can't be read. */
    public static String loadRulesetText(Context context, String fileName) {
        try (InputStream input = context.getAssets().open(fileName)) {
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Opens url in the browser; nothing happens when no app can show it. */
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // No browser on the device.
        }
    }

    /** The clipboard's text (RoutingSettingTask kind 2's import); throws when it holds none. */
    public static String readText(Context context) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            throw new IllegalStateException("the clipboard holds no text");
        }
        return clip.getItemAt(0).getText().toString();
    }

    /** Puts text on the clipboard. */
    public static void copyText(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(text, text));
    }

    /** ProcessTask kind 1: the tag read before a node's content is written (a value in no file). */
    public static final kotlin.text.Regex tag = null;

    /** ProcessTask kind 1: a node's content written for the context (a body in no file). */
    public static void writeFile(Context context, String content) {
        throw new IllegalStateException("no body for FileHelper.writeFile in the build");
    }

    /** A host name: dot-separated labels of letters, digits, '-' and '_' (FunctionDispatcher kinds 20 and 23). */
    public static boolean matchesOtherPattern(String value) {
        return value.matches("^(?=.{1,253}$)([A-Za-z0-9_]([A-Za-z0-9_-]{0,61}[A-Za-z0-9_])?)(\\.[A-Za-z0-9_]([A-Za-z0-9_-]{0,61}[A-Za-z0-9_])?)*$");
    }
}
