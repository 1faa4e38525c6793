package unnamed;

import android.os.LocaleList;

/**
 * Casts of platform objects handed around as Object.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static LocaleList asLocaleList(Object locales) {
        return (LocaleList) locales;
    }

    /** ComposeContentLambda kind 10: a list item's content (in no file here). */
    public static void itemContent(Object item, EntryModel entry, ActionTarget action, UiComposer composer, int changed) {
        throw new IllegalStateException("no body for ViewHelper.itemContent in the build");
    }
}
