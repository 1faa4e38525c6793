/*
 * Stand-in for CameraX's quirk marker of devices whose still capture takes the HDR+ request
 * option (PlatformHelpers.applyHdrPlusRequest looks it up by class in QuirkRegistry). A marker
 * only: no device here carries it.
 */
package androidx.camera.camera2.compat.quirk;

public final class ImageCapturePixelHDRPlusQuirk {
}
