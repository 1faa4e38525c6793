/*
 * Holds the account screen's referral data as an immutable value with data-class equality. Every
 * field except rewardType may be null. The constructor rejects a null rewardType, which lets
 * equals and hashCode use it directly. equals, hashCode and toString cover the same eight fields
 * in declaration order, so equal objects hash alike.
 */
package unnamed;

/**
 * The referral block of the account screen (AccountState.referrals): codes and links to share,
 * how many were invited, the bonus so far, and the reward type ("days" or "money") the user
 * chose.
 */
public final class ReferralInfo {
    public final String code;
    public final String link;
    public final Integer invitedCount;
    public final Double amount;
    public final Integer days;
    public final String rewardType;
    public final Double balance;
    public final Integer activeCount;

    public ReferralInfo(String code, String link, Integer invitedCount, Double amount, Integer days, String rewardType, Double balance, Integer activeCount) {
        // Throws NullPointerException at once when rewardType is null, so a ReferralInfo always
        // holds a reward type.
        rewardType.getClass();
        this.code = code;
        this.link = link;
        this.invitedCount = invitedCount;
        this.amount = amount;
        this.days = days;
        this.rewardType = rewardType;
        this.balance = balance;
        this.activeCount = activeCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralInfo)) {
            return false;
        }
        ReferralInfo that = (ReferralInfo) other;
        // The nullable fields go through Equality.areEqual. rewardType is compared with a plain
        // equals call, which is possible because the constructor guarantees it is not null.
        return Equality.areEqual(this.code, that.code) && Equality.areEqual(this.link, that.link) && Equality.areEqual(this.invitedCount, that.invitedCount) && Equality.areEqual(this.amount, that.amount) && Equality.areEqual(this.days, that.days) && this.rewardType.equals(that.rewardType) && Equality.areEqual(this.balance, that.balance) && Equality.areEqual(this.activeCount, that.activeCount);
    }

    @Override
    public int hashCode() {
        // The fields are folded one after another with factor 31 in declaration order, starting
        // from the code's hash. The last field is added without a further multiplication, and a
        // null activeCount adds 0.
        int hash = DataClassHelpers.hashObject(0, 31, this.code);
        hash = DataClassHelpers.hashObject(hash, 31, this.link);
        hash = DataClassHelpers.hashObject(hash, 31, this.invitedCount);
        hash = DataClassHelpers.hashObject(hash, 31, this.amount);
        hash = DataClassHelpers.hashObject(hash, 31, this.days);
        hash = DataClassHelpers.hashString(this.rewardType, hash, 31);
        hash = DataClassHelpers.hashObject(hash, 31, this.balance);
        return hash + (this.activeCount == null ? 0 : this.activeCount.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field by name, with nulls shown as "null".
        return "ReferralInfo(code=" + this.code + ", link=" + this.link + ", invitedCount=" + this.invitedCount + ", amount=" + this.amount + ", days=" + this.days + ", rewardType=" + this.rewardType + ", balance=" + this.balance + ", activeCount=" + this.activeCount + ")";
    }
}
