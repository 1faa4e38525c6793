/*
 * Value type pairing a ProfileItem with its raw configuration text, with equality, hashing and
 * toString built from both fields.
 */
package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

public final class ParsedProfile {
    public final ProfileItem profile;
    public final String rawConfig;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null fails the instanceof test, so it returns false.
        if (!(other instanceof ParsedProfile)) {
            return false;
        }
        ParsedProfile parsed = (ParsedProfile) other;
        
        if (!Equality.areEqual(this.profile, parsed.profile)) {
            return false;
        }
        if (!Equality.areEqual(this.rawConfig, parsed.rawConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * profile hash + rawConfig hash, where a null rawConfig counts as 0. For
        // a profile hash of 2 and null text the result is 62.
        int hash = this.profile.hashCode();
        hash *= 31;
        
        int configHash = 0;
        if (this.rawConfig != null) {
            configHash = this.rawConfig.hashCode();
        }
        return hash + configHash;
    }

    @Override
    public final String toString() {
        return "ParsedProfile(profile=" + this.profile + ", rawConfig=" + this.rawConfig + ")";
    }

    public ParsedProfile(ProfileItem profile, String rawConfig) {
        this.profile = profile;
        this.rawConfig = rawConfig;
    }
}
