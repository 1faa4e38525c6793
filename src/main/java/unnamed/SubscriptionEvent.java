package unnamed;

/** An account screen event: a promo code to apply (SubscriptionViewModel.applyPromoCode); the home activity signs in with it (TerHomeSuspendLambda kind 1). */
public final class SubscriptionEvent {
    public final String text;

    public SubscriptionEvent(String text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SubscriptionEvent && this.text.equals(((SubscriptionEvent) other).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "SubscriptionEvent(text=" + this.text + ")";
    }
}
