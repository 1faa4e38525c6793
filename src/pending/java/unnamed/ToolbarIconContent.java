package unnamed;

import online.lanvetro.ter.R;

/**
 * Draws one toolbar or action icon with its content description; kind selects which.
 */
public final class ToolbarIconContent implements xh1 {
    public final byte kind;

    public ToolbarIconContent(byte b) {
        this.kind = b;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // In every case the icon is drawn only when composer.R returns true; otherwise composer.U
        // is called instead. Its second argument is false exactly when the low two bits of the
        // second input equal 2.
        jl2 modifier = jl2.W;
        bx4 unit = bx4.a;
        zi1 composer = (zi1) obj;
        int iIntValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // The two trailing ints change with the arguments before them. With no modifier
                // and the default colour the pair is 8, 12. Cases 2 to 5 pass the 24-unit modifier
                // and use 392, 8. Case 14 passes a colour and uses 8, 4. Keep each pair matched to
                // its arguments when editing a case.
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_restore_24dp, 0, composer), bb1.g0(R.string.acc_refresh, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                // This kind never draws anything, whatever the check returns.
                if (!composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composer.U();
                }
                return unit;
            case 2:
                // Cases 2 to 5 are the only ones that pass hx3.j(modifier, 24.0f); the rest pass
                // null.
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_more_vert_24dp, 0, composer), bb1.g0(R.string.acc_more, composer), hx3.j(modifier, 24.0f), 0L, composer, 392, 8);
                } else {
                    composer.U();
                }
                return unit;
            case 3:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_share_24dp, 0, composer), bb1.g0(R.string.title_configuration_share, composer), hx3.j(modifier, 24.0f), 0L, composer, 392, 8);
                } else {
                    composer.U();
                }
                return unit;
            case 4:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_edit_24dp, 0, composer), bb1.g0(R.string.acc_edit, composer), hx3.j(modifier, 24.0f), 0L, composer, 392, 8);
                } else {
                    composer.U();
                }
                return unit;
            case 5:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_delete_24dp, 0, composer), bb1.g0(R.string.acc_delete, composer), hx3.j(modifier, 24.0f), 0L, composer, 392, 8);
                } else {
                    composer.U();
                }
                return unit;
            case 6:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_arrow_back_24dp, 0, composer), bb1.g0(R.string.acc_back, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 7:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // This is the same back-arrow drawable as kind 6, but with the simple-mode
                    // string as its description.
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_arrow_back_24dp, 0, composer), bb1.g0(R.string.ter_simple_mode, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 8:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_menu_24dp, 0, composer), bb1.g0(R.string.acc_open_menu, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 9:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_search_24dp, 0, composer), bb1.g0(R.string.acc_search, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 10:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_add_24dp, 0, composer), bb1.g0(R.string.acc_add, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 11:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_more_vert_24dp, 0, composer), bb1.g0(R.string.acc_more, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 12:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_search_24dp, 0, composer), bb1.g0(R.string.acc_search, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 13:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_more_vert_24dp, 0, composer), bb1.g0(R.string.acc_more, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 14:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Only this case takes its tint from the ad0 value read through composer.j;
                    // every other case passes 0L.
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_about_24dp, 0, composer), bb1.g0(R.string.acc_per_app_proxy_information, composer), null, ((ad0) composer.j(cd0.a)).s, composer, 8, 4);
                } else {
                    composer.U();
                }
                return unit;
            case 15:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_delete_24dp, 0, composer), bb1.g0(R.string.acc_delete, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 16:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_fab_check, 0, composer), bb1.g0(R.string.acc_save, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 17:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_add_24dp, 0, composer), bb1.g0(R.string.acc_add_rule, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 18:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_more_vert_24dp, 0, composer), bb1.g0(R.string.acc_more, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 19:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_edit_24dp, 0, composer), bb1.g0(R.string.acc_edit, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 20:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_image_24dp, 0, composer), bb1.g0(R.string.acc_select_image, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 21:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_delete_24dp, 0, composer), bb1.g0(R.string.acc_delete, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 22:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_fab_check, 0, composer), bb1.g0(R.string.acc_save, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 23:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_delete_24dp, 0, composer), bb1.g0(R.string.acc_delete, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 24:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_fab_check, 0, composer), bb1.g0(R.string.acc_save, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 25:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_delete_24dp, 0, composer), bb1.g0(R.string.acc_delete, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 26:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_fab_check, 0, composer), bb1.g0(R.string.acc_save, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 27:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_add_24dp, 0, composer), bb1.g0(R.string.acc_add_member, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 28:
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_delete_24dp, 0, composer), bb1.g0(R.string.acc_remove, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
            default:
                // Kinds 15, 21, 23 and 25 draw exactly what this default draws. So do 9 and 12,
                // kinds 11, 13 and 18, and kinds 16, 22, 24 and 26. Changing one copy does not
                // change its twins.
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cq1.b(HttpUtilsKt.M(R.drawable.ic_delete_24dp, 0, composer), bb1.g0(R.string.acc_delete, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return unit;
        }
    }
}
