/*
 * Import action carrying a non-null guid; equality and hash depend only on guid, so equal guids
 * make interchangeable keys.
 */
package unnamed;

public final class ShareQrCode implements ImportAction {
    public final String guid;

    public ShareQrCode(String str) {
        // getClass throws NullPointerException for a null str, so guid is never null.
        str.getClass();
        this.guid = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareQrCode)) {
            return false;
        }
        ShareQrCode shareQrCode = (ShareQrCode) obj;
        return Equality.areEqual(this.guid, shareQrCode.guid);
    }

    @Override
    public final int hashCode() {
        return this.guid.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("ShareQRCode(guid=", this.guid, ")");
    }
}
