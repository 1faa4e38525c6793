/*
 * Plain types of AwaitOpenCameraResult (first commit, in the build whole): the camera device handle
 * (CameraDeviceHandle, its field cameraDeviceWrapper) and the camera state snapshot
 * (CameraStateSnapshot, its field androidCameraState). No members are called.
 */
package unnamed

class CameraDeviceHandle

class CameraStateSnapshot
