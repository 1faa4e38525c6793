package unnamed;

import java.math.BigInteger;

/**
 * A point of the Ed25519 curve in extended coordinates: primary, secondary, tertiary and
 * quaternary hold X, Y, Z and T. CurveMath's callers knew it as MultiRoleHolder of kind 13 and as
 * ServiceArgs (X, Y, Z).
 */
public final class EdwardsPoint {
    public final BigInteger primary;
    public final BigInteger secondary;
    public final BigInteger tertiary;
    public final BigInteger quaternary;

    public EdwardsPoint(BigInteger primary, BigInteger secondary, BigInteger tertiary, BigInteger quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }
}
