package unnamed;

/** A string resource read inside a replace group of its own key. Other names: Messages.groupedString. */
public final class GroupedStrings {
    private GroupedStrings() {
    }

    public static String string(UiComposer composer, int key, int id, UiComposer target, boolean unused) {
        composer.startReplaceGroup(key);
        String text = ResourceText.stringResource(id, target);
        composer.endGroup(false);
        return text;
    }
}
