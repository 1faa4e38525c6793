/*
 * Pairs an animation key with a transition config, with equality by key value and transition
 * identity.
 */
package unnamed;

public final class FadeInFadeOutAnimationItem {
    public final Object key;
    public final ActionHandler transition;

    public FadeInFadeOutAnimationItem(AnimationKey key, ActionHandler transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }
        FadeInFadeOutAnimationItem fadeInFadeOutAnimationItem = (FadeInFadeOutAnimationItem) other;
        // The key is compared null-tolerantly by value; the transition is compared by reference.
        return Equality.areEqual(this.key, fadeInFadeOutAnimationItem.key) && this.transition == fadeInFadeOutAnimationItem.transition;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // The hash is the key's hash times 31 plus the transition's hash, with a null key counting
        // as 0; a null transition would throw here.
        return this.transition.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ')';
    }
}
