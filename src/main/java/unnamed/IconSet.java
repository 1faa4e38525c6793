package unnamed;

import online.lanvetro.ter.R;

/** The simple mode's icons, as placeholder drawables. Other names its callers use: TerIcons (IconRef). */
public final class IconSet {
    public static final int chevron = R.drawable.ic_chevron_24dp;
    public static final int gift = R.drawable.ic_ter_gift;

    private IconSet() {
    }

    public static final int back = R.drawable.ic_arrow_back_24dp;
    public static final int simpleMode = R.drawable.ter_tab_home;

    public static final int search = R.drawable.ic_search_24dp;
    public static final int more = R.drawable.ic_more_vert_24dp;
    public static final int clear = R.drawable.ic_delete_24dp;
    public static final int check = R.drawable.ic_fab_check;
}
