/*
 * Carries the captured arguments of one of two callbacks and replays them when i is called with a
 * composer and a change mask. Kind 0 builds the QR-code import menu entry; kind 1 forwards all
 * nine stored values to va1.g. The untyped fields are shared by both kinds, so their real types
 * depend on which constructor ran.
 */
package unnamed;

import java.util.List;

import online.lanvetro.ter.R;

public final class ImportConfigLambda implements di1 {
    // Selects which of the two bodies of i runs
    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final nh1 action;
    public final Object fifth;
    public final nh1 secondAction;

    /**
     * Kind 0 puts its three uo2 values and two extra nh1 callbacks into the generic fields, and i
     * casts them back from the same slots.
     */
    public ImportConfigLambda(nh1 action, boolean flag, uo2 third, nh1 secondAction, nh1 first, nh1 second, uo2 fourth, uo2 fifth) {
        this.kind = 0;
        this.action = action;
        this.flag = flag;
        this.third = third;
        this.secondAction = secondAction;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 1 stores the text, the two lists and a nested di1 in the order the va1.g call expects
     * them.
     */
    public ImportConfigLambda(String first, boolean flag, String second, List third, List fourth, nh1 action, di1 fifth, nh1 secondAction, int i) {
        this.kind = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
        this.fifth = fifth;
        this.secondAction = secondAction;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        switch (b) {
            case 0: {
                fj1 composer = (fj1) obj;
                int changed = (Integer) obj2;
                // The body runs only when composer.R accepts the low bits of the mask; otherwise
                // composer.U is called and nothing is emitted, but k25.a is still returned.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    String title = gb1.M0(R.string.menu_item_import_config_qrcode, composer);
                    sf0 content = pp2.U(1043811813, new QrImportMenuContent(this.flag, (uo2) obj5, this.secondAction, (nh1) obj7, (nh1) obj6, (uo2) obj4, (uo2) obj3), composer);
                    gi2.f(title, this.action, false, false, null, null, null, null, null, content, composer, 805306368, 508);
                } else {
                    composer.U();
                }
                return k25.a;
            }
            default: {
                fj1 composer2 = (fj1) obj;
                ((Integer) obj2).getClass();
                va1.g((String) obj7, this.flag, (String) obj6, (List) obj5, (List) obj4, this.action, (di1) obj3, this.secondAction, composer2, d91.S(1));
                return k25.a;
            }
        }
    }
}
