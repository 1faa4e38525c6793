package unnamed;

/** Builds the entries list that compiled Kotlin enums keep. */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    public static EnumEntryList enumEntries(Enum<?>[] values) {
        return new EnumEntryList(values);
    }
}
