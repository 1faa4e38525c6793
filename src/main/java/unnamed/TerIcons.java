package unnamed;

import online.lanvetro.ter.R;

/** The home screen's icons, each a placeholder drawable. */
public final class TerIcons {
    public static final IconRef CHEVRON = new IconRef(R.drawable.ic_ter_chevron, "chevron");
    public static final IconRef GIFT = new IconRef(R.drawable.ic_ter_gift, "gift");

    private TerIcons() {
    }
}
