/*
 * Plain type that CameraUnavailable names and no file here holds: o60, the camera status it
 * extends (a camera library's status base; CameraUnavailable is its unavailable case). Nothing
 * in it is called.
 */
package unnamed

open class o60
