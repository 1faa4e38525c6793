package unnamed;

/**
 * The offset mapping between a field's text and what it shows.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public final class Mapping {
    /** CoroutineTask2 kind 17: a selection handle's case (1 start, 2 end, 3 the cursor); a library table. */
    public static final int[] $SwitchMap$unnamed$Handle = new int[Handle.values().length];

    static {
        $SwitchMap$unnamed$Handle[Handle.SelectionStart.ordinal()] = 1;
        $SwitchMap$unnamed$Handle[Handle.SelectionEnd.ordinal()] = 2;
        $SwitchMap$unnamed$Handle[Handle.Cursor.ordinal()] = 3;
    }
}
