/*
 * Turns byte counts, timestamps and ruble amounts into display text, using Android's short
 * file-size formatter and its date formatter.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;

/** Texts for amounts and dates on the home screen. */
public final class Formatters {
    private Formatters() {
    }

    public static String bytes(Context context, long bytes) {
        return Formatter.formatShortFileSize(context, bytes);
    }

    public static String untilDate(Context context, long until, long now) {
        // Only the calendar date of until is shown, with no time of day.
        return DateUtils.formatDateTime(context, until, DateUtils.FORMAT_SHOW_DATE);
    }

    public static String price(int rubles) {
        return rubles + " \u20bd";
    }
}
