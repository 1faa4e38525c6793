/*
 * Builds a length-limited plain-text crash report from platform details and a Throwable.
 * buildReport prints the stack trace into a string, keeps its first 60 lines, writes release, SDK,
 * device and time, passes the device and trace through sanitize, and truncates the whole text.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Instant;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class CrashReportFormatter {
    // Token-like strings of 24+ characters that contain a digit
    public static final Regex sensitivePattern = new Regex("(?=[A-Za-z+/_\\-]*\\d)[A-Za-z0-9+/_\\-]{24,}={0,2}");

    public static String buildReport(String release, int sdk, String device, long time, Throwable error) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        error.printStackTrace(printWriter);
        printWriter.flush();
        String string = stringWriter.toString();
        string.getClass();
        String joined = CollectionUtils2.joinToString(CollectionsKt.take(StringsKt.lines(string), 60), "\n", null, null, null, 62);
        StringBuilder sb = new StringBuilder("Android: ");
        sb.append(release);
        sb.append(" (SDK ");
        sb.append(sdk);
        sb.append(")\nУстройство: ");
        sb.append(sanitize(device));
        sb.append("\nВремя: ");
        // Instant.toString prints the epoch milliseconds as an ISO-8601 UTC timestamp.
        sb.append(Instant.ofEpochMilli(time));
        sb.append("\n\n");
        sb.append(sanitize(joined));
        // The fixed header is prepended before the 3800 limit is applied, so it counts toward that
        // limit.
        return StringUtils.truncate(3800, "[Отчёт об ошибке] TER Android 0.1.3 (4)\n" + sb.toString());
    }

    // Masks links, IP addresses and token-like secrets
    public static String sanitize(String str) {
        // Redactor.redact runs first and the token pattern last; the inserted placeholders are
        // short and digit-free, so the final pattern cannot match them.
        return sensitivePattern.replace(Redactor.ipv6Pattern.replace(Redactor.ipv4Pattern.replace(Redactor.linkPattern.replace(Redactor.redact(str), "<ссылка>"), "<ip>"), "<ip>"), "<секрет>");
    }
}
