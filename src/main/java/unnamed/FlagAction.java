package unnamed;

import kotlin.Unit;

/**
 * The flag actions of ScreenContent kinds 0 (open the licences, kind 1) and 4 (open the delete
 * prompt, kind 16): their bodies are the pending StateActionHandler's (another job's merged class,
 * with written copies RequiredValue and DismissAction); this plain type holds the flag and sets
 * nothing. Other name its caller used: StateActionHandler.
 */
public final class FlagAction implements Action0 {
    public final MutableState flag;
    public final byte kind;

    public FlagAction(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
