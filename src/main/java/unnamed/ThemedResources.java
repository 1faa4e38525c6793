/*
 * Pairs a Resources object with a Theme as one value whose equality and hash cover both fields.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResources {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResources(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    public boolean equals(Object object) {
        boolean bl = false;
        if (this == object) { bl = true;
            return bl; }
        if (object == null) {
            return bl;
        }
        // Demands the exact same class; the class is final, so this check rejects only unrelated
        // types.
        if (this.getClass() != object.getClass()) {
            return bl;
        }
        object = (ThemedResources)object;
        Resources resources = this.resources;
        // The resources field is dereferenced directly, while theme goes through Objects.equals,
        // so a null theme on either side is handled.
        if (resources.equals(((ThemedResources)object).resources) == false) { return bl; }
        if (Objects.equals(this.theme, ((ThemedResources)object).theme) == false) { return bl; }
        bl = true;
        return bl;
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps hashCode consistent with
        // equals.
        return Objects.hash(this.resources, this.theme);
    }
}
