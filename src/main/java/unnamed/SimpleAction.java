package unnamed;

/** A sheet with a single confirm; confirming it runs SubscriptionTask kind 0. */
public final class SimpleAction implements AccountSheet {
    public static final SimpleAction INSTANCE = new SimpleAction();

    private SimpleAction() {
    }

    @Override
    public String toString() {
        return "Simple";
    }
}
