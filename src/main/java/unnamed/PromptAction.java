package unnamed;

/** The log-out question; confirming it logs out (AccountLogout). */
public final class PromptAction implements AccountSheet {
    public static final PromptAction INSTANCE = new PromptAction();

    private PromptAction() {
    }

    @Override
    public String toString() {
        return "Prompt";
    }
}
