package unnamed;

/**
 * The note shown when adding a device needs payment: its price and the balance. Confirming it
 * runs the invite again with confirm_pay. Other names: SubscriptionNote, JoinNote (InviteJoiner).
 */
public final class RetryAction implements AccountSheet {
    public final Integer price;
    public final Double balance;

    public RetryAction(Integer price, Double balance) {
        this.price = price;
        this.balance = balance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryAction)) {
            return false;
        }
        RetryAction that = (RetryAction) other;
        return Equality.areEqual(this.price, that.price) && Equality.areEqual(this.balance, that.balance);
    }

    @Override
    public int hashCode() {
        return DataClassHelpers.hashObject(0, 31, this.price) + (this.balance == null ? 0 : this.balance.hashCode());
    }

    @Override
    public String toString() {
        return "RetryAction(price=" + this.price + ", balance=" + this.balance + ")";
    }
}
