/*
 * Immutable value for a closing state that carries an optional o30 error. Two instances are equal
 * when Equality.areEqual holds for their errors, and toString prints the error under the label
 * cameraErrorCode.
 */
package unnamed;

public final class CameraStateClosing extends w50 {
    public final o30 error;

    public CameraStateClosing(o30 error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CameraStateClosing)) {
            return false;
        }
        CameraStateClosing state = (CameraStateClosing) object;
        if (!Equality.areEqual(this.error, state.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only field a of the error feeds the hash, and a missing error hashes to 0.
        o30 error = this.error;
        if (error == null) {
            return 0;
        }
        return Integer.hashCode(error.a);
    }

    @Override
    public final String toString() {
        return new StringBuilder()
                .append("CameraStateClosing(")
                .append("cameraErrorCode=")
                .append(error)
                .append(")")
                .toString();
    }
}
