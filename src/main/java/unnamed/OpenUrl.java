/*
 * Value holder for a non-null URL string that is compared, hashed and printed by that string
 * alone.
 */
package unnamed;

import java.util.Objects;

public final class OpenUrl implements UrlLike {
    public final String url;

    public OpenUrl(String str) {
        Objects.requireNonNull(str);
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrl)) {
            return false;
        }
        OpenUrl openUrl = (OpenUrl) obj;
        // Equality rests on url alone, matching hashCode, so equal instances hash alike.
        if (!Equality.areEqual(this.url, openUrl.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return MixUtils.concat("OpenUrl(url=", this.url, ")");
    }
}
