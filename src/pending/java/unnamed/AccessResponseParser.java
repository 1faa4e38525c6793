/*
 * Turns a status code and response body from a trial-access request into one TrialContext result.
 * A null code yields the offline singleton, and 400, 422 and 503 map straight to fixed singletons.
 * A 429 builds a TrialFailure from limitReason and an optional detail in the body. A 2xx reply
 * becomes a TrialSuccess only after its fields pass checks. Any other code, or a 2xx body that
 * fails the checks, ends in TrialUnknown.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public abstract class AccessResponseParser {
   public static final int INITIAL_FLAG;

   static {
      INITIAL_FLAG = 0;
      // The compiled pattern is not kept.
      Pattern.compile("^[A-Za-z0-9_-]{16,128}$");
   }

   public static TrialContext parseAccessResponse(
      Integer code, String body, String limitReason
   ) {
      if (code == null) {
         return TrialOffline.INSTANCE;
      } else {
         switch (code) {
            case 400:
               return TrialBadRequest.INSTANCE;
            case 422:
               return TrialRateLimited.INSTANCE;
            case 429: {
               // The reason stays "ip" unless limitReason, trimmed and lower-cased, is one of the
               // four allowed words; for example " Subnet " becomes "subnet", while "region"
               // leaves "ip".
               String reason = "ip";
               if (limitReason != null) {
                  String trimmed = StringUtils.trim(limitReason).toString();
                  if (trimmed != null) {
                     String lowered = trimmed.toLowerCase(Locale.ROOT);
                     lowered = ListUtils.toSet(new String[]{"busy", "ip", "subnet", "install"}).contains(lowered) ? lowered : null;
                     if (lowered != null) {
                        reason = lowered;
                     }
                  }
               }

               JsonObject json = AppCompatUtil.parseJsonObject(body);
               String message;
               if (json != null) {
                  String detail = AppCompatUtil.getStringSetting(json, "detail");
                  if (detail != null) {
                     String accepted = detail;
                     // The server detail is used only when it is non-blank and at most 400
                     // characters. A missing, blank or longer detail, or a body that does not
                     // parse, falls back to the fixed message.
                     if (StringUtils.isBlank(detail) || detail.length() > 400) {
                        accepted = null;
                     }

                     if (accepted != null) {
                        message = accepted;
                     } else {
                        message = "Пробный доступ сейчас недоступен. Возьмите его в нашем Telegram-боте.";
                     }
                  } else {
                     message = "Пробный доступ сейчас недоступен. Возьмите его в нашем Telegram-боте.";
                  }
               } else {
                  message = "Пробный доступ сейчас недоступен. Возьмите его в нашем Telegram-боте.";
               }

               return new TrialFailure(reason, message);
            }
            case 503:
               return TrialServiceUnavailable.INSTANCE;
            default: {
               if (200 <= code && code < 300) {
                  JsonObject json = AppCompatUtil.parseJsonObject(body);
                  if (json != null) {
                     String subscriptionUrl = AppCompatUtil.getStringSetting(json, "subscription_url");
                     String trialCode = AppCompatUtil.getStringSetting(json, "code");
                     // A success needs a subscription URL that SubscriptionUtils accepts and a
                     // code of 1 to 64 characters made only of letters, digits, underscore and
                     // hyphen; "ab_1-2" passes, while "ab 12" or a 65-character code drops through
                     // to TrialUnknown.
                     if (SubscriptionUtils.isValidSubscriptionUrl(subscriptionUrl) && trialCode != null && trialCode.length() != 0 && trialCode.length() <= 64) {
                        Pattern pattern = Pattern.compile("^[A-Za-z0-9_-]+$");
                        if (pattern.matcher(trialCode).matches()) {
                           String url = StringUtils.trim(subscriptionUrl).toString();
                           // days and expires_at are not checked; expiresAt is whatever
                           // parseDateToMillis returns for the expires_at string.
                           int days = AppCompatUtil.getInt(json, "days");
                           Long expiresAt = AppCompatUtil.parseDateToMillis(AppCompatUtil.getStringSetting(json, "expires_at"));
                           return new TrialSuccess(url, trialCode, days, expiresAt);
                        }
                     }
                  }
               }

               return TrialUnknown.INSTANCE;
            }
         }
      }
   }
}
