/*
 * Plain types that CameraUseCases names and no file here holds: cb3 (the preview use case) and
 * tb3 (the image capture use case) of a camera library. Nothing in them is called.
 */
package unnamed

class cb3

class tb3
