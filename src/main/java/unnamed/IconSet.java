package unnamed;

import online.lanvetro.ter.R;

/** The simple mode's icons, as placeholder drawables. */
public final class IconSet {
    public static final int chevron = R.drawable.ic_chevron_24dp;

    private IconSet() {
    }
}
