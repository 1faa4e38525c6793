/*
 * Holds a color state list with the Configuration and a hash of the Theme given at construction,
 * all as final fields.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceSnapshot {
    public final ColorStateList colorStates;
    public final Configuration configuration;
    public final int themeHash;

    public ResourceSnapshot(ColorStateList colorStates, Configuration configuration, Resources.Theme theme) {
        this.colorStates = colorStates;
        this.configuration = configuration;
        // A null theme is recorded as 0, the same value as a theme whose hashCode is 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
