/*
 * Draws one toolbar or action icon, chosen by the kind byte, from a drawable painter and a
 * localized content description, both read through the composer passed as the first argument. i
 * receives the composer and an int of flags. In each case it calls R with the flags' low bit and
 * with whether the low two bits differ from 2, draws only when that call returns true, and
 * otherwise calls U. Several kinds render identical icons as separate cases, so a change to one
 * icon has to be repeated in each matching case. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import online.lanvetro.ter.R;

public final class ToolbarIconContent implements xh1 {
    /**
     * Set at construction and never changed. Values 0 to 28 have their own case; any other value,
     * including a negative byte, draws the default delete icon.
     */
    public final byte kind;

    public ToolbarIconContent(byte b) {
        this.kind = b;
    }

    /**
     * obj must be the composer and castable to both zi1 and UiComposer, and obj2 must be a boxed
     * Integer; a wrong type fails the cast before anything is drawn.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        // Root modifier, used only by the sized cases 2 to 5 as the base for a 24-unit size.
        ContentState modifier = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        zi1 composer = (zi1) obj;
        int iIntValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // Worked flags: 3 gives R(1, true) and 2 gives R(0, false); only a true return
                // leads to the icon call.
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Unsized icon: null modifier, 0L color and trailing ints 8 and 12, the same
                    // arguments as every other unsized case except kind 14.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_restore_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_refresh, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                // Kind 1 draws no icon; it only calls U when R returns false, and it returns Unit
                // either way.
                if (!composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composer.U();
                }
                return unit;
            case 2:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // All four sized cases 2 to 5 pass the 24-unit size modifier together with
                    // trailing ints 392 and 8, while the unsized cases pass null with 8 and 12.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_more_vert_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_more, (UiComposer) composer), Sizing.size(modifier, 24.0f), 0L, (UiComposer) composer, 392, 8);
                } else {
                    composer.U();
                }
                return unit;
            case 3:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Share icon, described by the configuration-share title string.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_share_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.title_configuration_share, (UiComposer) composer), Sizing.size(modifier, 24.0f), 0L, (UiComposer) composer, 392, 8);
                } else {
                    composer.U();
                }
                return unit;
            case 4:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Sized edit icon; kind 19 draws the same icon unsized.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_edit_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_edit, (UiComposer) composer), Sizing.size(modifier, 24.0f), 0L, (UiComposer) composer, 392, 8);
                } else {
                    composer.U();
                }
                return unit;
            case 5:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_delete_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_delete, (UiComposer) composer), Sizing.size(modifier, 24.0f), 0L, (UiComposer) composer, 392, 8);
                } else {
                    composer.U();
                }
                return unit;
            case 6:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Kinds 6 and 7 draw the same back-arrow drawable with different descriptions,
                    // acc_back and ter_simple_mode.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_arrow_back_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_back, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 7:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_arrow_back_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.ter_simple_mode, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 8:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_menu_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_open_menu, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 9:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Kinds 9 and 12 draw the same unsized search icon.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_search_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_search, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 10:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_add_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_add, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 11:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Kinds 11, 13 and 18 draw the same unsized more icon; kind 2 is the sized
                    // version.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_more_vert_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_more, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 12:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_search_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_search, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 13:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_more_vert_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_more, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 14:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The only case with a color other than 0L: the tint comes from
                    // PlainColors.LOCAL read through the composer, and the trailing ints are 8 and
                    // 4 instead of 8 and 12.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_about_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_per_app_proxy_information, (UiComposer) composer), null, ((PlainColors) ((UiComposer) composer).consume(PlainColors.LOCAL)).iconTint, (UiComposer) composer, 8, 4);
                } else {
                    composer.U();
                }
                return unit;
            case 15:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Kinds 15, 21, 23 and 25 and the default draw the same unsized delete icon;
                    // kind 5 is the sized version.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_delete_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_delete, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 16:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Kinds 16, 22, 24 and 26 draw the same check icon described as save.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_fab_check, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_save, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 17:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Kinds 10, 17 and 27 share the add drawable but differ in description:
                    // acc_add, acc_add_rule and acc_add_member.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_add_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_add_rule, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 18:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_more_vert_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_more, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 19:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_edit_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_edit, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 20:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The only case that uses the image drawable, described as selecting an image.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_image_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_select_image, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 21:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_delete_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_delete, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 22:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_fab_check, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_save, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 23:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_delete_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_delete, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 24:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_fab_check, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_save, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 25:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_delete_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_delete, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 26:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_fab_check, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_save, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 27:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_add_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_add_member, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 28:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Delete drawable paired with the acc_remove description instead of
                    // acc_delete.
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_delete_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_remove, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            default:
                // Reached by any kind outside 0 to 28.
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_delete_24dp, 0, (UiComposer) composer), ResourceText.stringResource(R.string.acc_delete, (UiComposer) composer), null, 0L, (UiComposer) composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
        }
    }
}
