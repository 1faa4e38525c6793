/*
 * Key pairing a lifecycle owner hash with a camera identifier; equals and hashCode both use the
 * two fields.
 */
package unnamed;

public final class CameraKey {
    public final CameraId cameraIdentifier;
    public final int lifecycleOwnerHash;

    public CameraKey(int lifecycleOwnerHash, CameraId cameraIdentifier) {
        this.lifecycleOwnerHash = lifecycleOwnerHash;
        this.cameraIdentifier = cameraIdentifier;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CameraKey) {
            CameraKey cameraKey = (CameraKey)object;
            return this.lifecycleOwnerHash == cameraKey.lifecycleOwnerHash && this.cameraIdentifier.equals(cameraKey.cameraIdentifier);
        }
        return false;
    }

    /**
     * The owner hash is XORed with a constant, multiplied by 1000003, then XORed with the
     * identifier's hash. A null identifier makes equals and hashCode throw.
     */
    public int hashCode() {
        return this.cameraIdentifier.hashCode() ^ ((this.lifecycleOwnerHash ^ 0xF4243) * 1000003);
    }

    public String toString() {
        return "Key{lifecycleOwnerHash=" + this.lifecycleOwnerHash + ", cameraIdentifier=" + this.cameraIdentifier + '}';
    }
}
