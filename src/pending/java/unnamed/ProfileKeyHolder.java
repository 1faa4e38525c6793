/*
 * Factory that creates a ProfileJob for its key; bind sets the same key on an existing job.
 * Equality and hash depend only on key, including null, which hashes to 0. Two holders with equal
 * keys therefore count as the same factory.
 */
package unnamed;

final class ProfileKeyHolder extends NodeFactory {
    public final ProfileKey key;

    public ProfileKeyHolder(ProfileKey key) {
        this.key = key;
    }

    @Override
    public final NodeLink create() {
        return new ProfileJob(this.key, null, 6);
    }

    @Override
    public final void bind(NodeLink link) {
        ((ProfileJob) link).setKey(this.key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileKeyHolder)) return false;
        ProfileKeyHolder other = (ProfileKeyHolder) o;
        if (!ObjectChecks.areEqual(this.key, other.key)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        ProfileKey profileKey = this.key;
        if (profileKey != null) {
            return profileKey.hashCode();
        }
        return 0;
    }
}
