/*
 * Turns the outcome of a trial-access HTTP request into one TrialResult variant. It checks the
 * status code first and reads the JSON body only for 429 and 2xx responses.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import kotlin.text.Regex;

public abstract class SubscriptionResponseParser
{
    /**
     * Matches whole strings of 16 to 128 letters, digits, underscores or hyphens.
     */
    public static final Regex TOKEN_PATTERN;
    
    static {
        TOKEN_PATTERN = new Regex("^[A-Za-z0-9_-]{16,128}$");
    }
    
    // Maps an HTTP status code, response body and reason to a trial result
    public static TrialResponse parseResponse(final Integer status, final String body, final String reason) {
        // A null status means no response was received at all.
        if (status == null) {
            return TrialNoResponse.INSTANCE;
        }
        // 408, 425 and every 5xx except 503 are retryable, so 502 gives TrialRetryLater. A 503
        // falls through to TrialUnavailable at the end.
        if (status == 408 || status == 425 || (status >= 500 && status != 503)) {
            return TrialRetryLater.INSTANCE;
        }
        if (status == 400) {
            return TrialBadRequest.INSTANCE;
        }
        if (status == 422) {
            return TrialRejected.INSTANCE;
        }
        if (status == 429) {
            String element;
            // The 429 reason is trimmed, lower-cased and kept only if it is busy, ip, subnet or
            // install. A missing or other reason becomes ip, so " Subnet " yields subnet and
            // "quota" yields ip.
            if (reason != null && (element = StringUtils.trim(reason).toString()) != null) {
                final String lowerCase = element.toLowerCase(Locale.ROOT);
                final List allowed = CollectionUtils.listOf(new String[] { "busy", "ip", "subnet", "install" });
                element = lowerCase;
                if (!allowed.contains(lowerCase)) {
                    element = null;
                }
                if (element == null) {
                    element = "ip";
                }
            }
            else {
                element = "ip";
            }
            String message = null;
            // The message is the JSON detail field when it is non-blank and at most 400
            // characters. A non-object body, a missing detail or an overlong one falls back to the
            // fixed message.
            final JsonObject json = SubscriptionUtils.parseJsonObject(body);
            if (json != null) {
                final String detail = SubscriptionUtils.getString(json, "detail");
                if (detail != null) {
                    if (!StringUtils.isBlank(detail) && detail.length() <= 400) {
                        message = detail;
                    }
                    if (message == null) {
                        message = "Пробный доступ сейчас недоступен. Возьмите его в нашем Telegram-боте — там 7 дней.";
                    }
                }
                else {
                    message = "Пробный доступ сейчас недоступен. Возьмите его в нашем Telegram-боте — там 7 дней.";
                }
            }
            else {
                message = "Пробный доступ сейчас недоступен. Возьмите его в нашем Telegram-боте — там 7 дней.";
            }
            return new TrialLimited(element, message);
        }
        // A status not handled above, such as 404, and any 2xx body that fails the checks both
        // give TrialInvalid.
        if (status != 503) {
            if (200 <= status && status < 300) {
                final JsonObject json = SubscriptionUtils.parseJsonObject(body);
                if (json != null) {
                    final String url = SubscriptionUtils.getString(json, "subscription_url");
                    final String code = SubscriptionUtils.getString(json, "code");
                    // A grant needs a valid subscription URL and a code of 1 to 64 letters,
                    // digits, underscores or hyphens; days and expires_at are read but not checked
                    // here.
                    if (SubscriptionUtils.isValidSubscriptionUrl(url) && code != null && code.length() != 0 && code.length() <= 64 && Pattern.compile("^[A-Za-z0-9_-]+$").matcher(code).matches()) {
                        return new TrialGranted(StringUtils.trim(url).toString(), code, BackendJson.getInt(json, "days"), BackendJson.parseDateToMillis(SubscriptionUtils.getString(json, "expires_at")));
                    }
                }
            }
            return TrialInvalid.INSTANCE;
        }
        return TrialUnavailable.INSTANCE;
    }
}
