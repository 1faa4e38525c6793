package unnamed;

/**
 * One question of the help FAQ (FaqData) and its answer, as ComposableLambdaImpl kind 0 shows it:
 * the title in the item's row, the body when it is open. In no file of the tree: written from its callers.
 */
public final class FaqItem {
    public final String title;
    public final String body;

    public FaqItem(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
