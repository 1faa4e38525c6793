package unnamed;

/** Strings for the compiled screens: a string resource inside its own group, and index messages. */
public final class Messages {
    private Messages() {
    }

    public static String groupedString(UiComposer composer, int key, int id, UiComposer target, boolean unused) {
        composer.startReplaceGroup(key);
        String text = ResStrings.get(id, target);
        composer.endGroup(false);
        return text;
    }

    public static String format(int first, String prefix, int second, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
