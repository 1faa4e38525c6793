/*
 * Immutable value pairing a package string with a title; equality, hashing and the text form all
 * use both fields, so two presets match only when both strings are equal.
 */
package unnamed;

public final class Preset {
    public final String pkg;
    public final String title;

    public Preset(String pkg, String title) {
        this.pkg = pkg;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Preset)) return false;
        Preset preset = (Preset) obj;
        return this.pkg.equals(preset.pkg) && this.title.equals(preset.title);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here and in equals, since each is dereferenced.
        return this.title.hashCode() + (this.pkg.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Preset(pkg=" + this.pkg + ", title=" + this.title + ")";
    }
}
