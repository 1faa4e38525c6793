package unnamed;

import java.util.List;

/**
 * The tabs of the home screen, in the order of the tab bar: Home 0, Servers 1, Account 2, More 3.
 * The tab bar maps each ordinal to its icon and label and has no entry for a fifth one (StatsTab
 * is a composable, not a tab). Other name its callers use: HomeTab.
 */
public enum AccountTab {
    Home,
    Servers,
    Account,
    More;

    /** The tabs in order, as the tab bar walks them. */
    public static final List ENTRIES = EnumEntriesFactory.enumEntries(values());
}
