/*
 * Names each cause for closing a camera, from the app or camera2.
 */
package unnamed;

public enum CameraCloseReason {
	APP_CLOSED,
	APP_DISCONNECTED,
	CAMERA2_CLOSED,
	CAMERA2_DISCONNECTED,
	CAMERA2_ERROR,
	CAMERA2_EXCEPTION;

}
