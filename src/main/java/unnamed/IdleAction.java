package unnamed;

/** No sheet is open. Other name: ModeFlags. */
public final class IdleAction implements AccountSheet {
    public static final IdleAction INSTANCE = new IdleAction();

    private IdleAction() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
