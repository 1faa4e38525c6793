/*
 * Two-argument function whose mode byte chooses what is done with one Function1 callback: modes 0
 * and 1 render content or details composables with it, mode 2 hands it a ProfileSelection built
 * from a name and ProfileItem, and other modes render a text button using a remembered
 * CallbackAction around it.
 */
package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

public final class OperationFunction implements Function2 {
    public final byte mode;
    public final Function1 callback;

    public OperationFunction(Function1 function1, byte b) {
        this.mode = b;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's Integer is only cast and null-checked; the flags passed on are
                // always updateChangedFlags(1).
                ComposeKit.showContent(this.callback, composer, PermissionUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeKit.showDetails(this.callback, composer2, PermissionUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                ProfileItem profileItem = (ProfileItem) obj2;
                // Both arguments must be non-null; getClass throws NullPointerException before the
                // callback runs.
                str.getClass();
                profileItem.getClass();
                this.callback.invoke(new ProfileSelection(profileItem, str));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int flags = (Integer) obj2;
                // For flags 2, flags & 1 is 0 and (2 & 3) != 2 is false, so the composer may skip;
                // flags 1 or 3 pass 1 as the first argument.
                if (composer3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer3.changed(this.callback);
                    Object remembered = composer3.rememberedValue();
                    // The action is rebuilt only when the callback changed or nothing is
                    // remembered, so the button keeps a stable action otherwise.
                    if (changed || remembered == WorkSpec.EMPTY) {
                        remembered = new CallbackAction(this.callback, (byte) 8);
                        composer3.updateRememberedValue(remembered);
                    }
                    ButtonKit.textButton((Callback2) remembered, null, false, null, null, null, Alignment.defaultContent, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public OperationFunction(Function1 function1, int flags, byte b) {
        this.mode = b;
        this.callback = function1;
    }
}
