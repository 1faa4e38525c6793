package unnamed;

/** A camera as its characteristics describe it (a device piece; under Robolectric its shadow). */
public interface CameraProps {
}
