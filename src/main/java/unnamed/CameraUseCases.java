/*
 * Declares two getters, one returning a cb3 and one returning a tb3.
 */
package unnamed;

public interface CameraUseCases {
    cb3 getPreview();
    tb3 getImageCapture();
}
