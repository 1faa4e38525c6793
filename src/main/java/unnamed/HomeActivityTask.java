/*
 * Callback2 that, depending on index, returns the activity's viewModelStore, defaultFactory or
 * defaultExtras, each called on the activity cast to HostActivity. Several indexes share each
 * result. The activity must be a HostActivity at run time or the cast throws.
 */
package unnamed;

import online.lanvetro.ter.ui.TerHomeActivity;

public final class HomeActivityTask implements Callback2 {
    public final byte index;
    public final TerHomeActivity activity;

    public HomeActivityTask(TerHomeActivity terHomeActivity, byte b) {
        this.index = b;
        this.activity = terHomeActivity;
    }

    @Override // unnamed.Callback2
    public final Object invoke() {
        // viewModelStore answers 0, 3, 6, 9, 10, 13, 18 and 21. defaultFactory answers 1, 4, 7,
        // 11, 14, 16, 19 and 22. defaultExtras answers 2, 5, 8, 12, 15, 17 and 20. The pattern of
        // threes breaks at 10 and at 16, so check this table before relying on an index.
        switch (this.index) {
            case 0:
                return ((HostActivity) this.activity).viewModelStore();
            case 1:
                return ((HostActivity) this.activity).defaultFactory();
            case 2:
                return ((HostActivity) this.activity).defaultExtras();
            case 3:
                return ((HostActivity) this.activity).viewModelStore();
            case 4:
                return ((HostActivity) this.activity).defaultFactory();
            case 5:
                return ((HostActivity) this.activity).defaultExtras();
            case 6:
                return ((HostActivity) this.activity).viewModelStore();
            case 7:
                return ((HostActivity) this.activity).defaultFactory();
            case 8:
                return ((HostActivity) this.activity).defaultExtras();
            case 9:
                return ((HostActivity) this.activity).viewModelStore();
            case 10:
                return ((HostActivity) this.activity).viewModelStore();
            case 11:
                return ((HostActivity) this.activity).defaultFactory();
            case 12:
                return ((HostActivity) this.activity).defaultExtras();
            case 13:
                return ((HostActivity) this.activity).viewModelStore();
            case 14:
                return ((HostActivity) this.activity).defaultFactory();
            case 15:
                return ((HostActivity) this.activity).defaultExtras();
            case 16:
                return ((HostActivity) this.activity).defaultFactory();
            case 17:
                return ((HostActivity) this.activity).defaultExtras();
            case 18:
                return ((HostActivity) this.activity).viewModelStore();
            case 19:
                return ((HostActivity) this.activity).defaultFactory();
            case 20:
                return ((HostActivity) this.activity).defaultExtras();
            case 21:
                return ((HostActivity) this.activity).viewModelStore();
            case 22:
                return ((HostActivity) this.activity).defaultFactory();
            // Every other byte value, including 23 and above and any negative one, lands here and
            // returns defaultExtras.
            default:
                return ((HostActivity) this.activity).defaultExtras();
        }
    }
}
