/*
 * Plain types that CameraImageListener (first commit, in the build whole) names and that are in no
 * file here: ChangeSet, the image receiver that owns the listener (its lock and closed flag), the
 * camera listener it hands each image to, and ImageTask, the merged task it queues (kind 1: hand the
 * next image to the listener; its body is in no file and throws).
 */
package unnamed

class ChangeSet {
    @JvmField val lock: Any = Any()
    @JvmField var closed: Boolean = false
}

interface CameraListener

class ImageTask(@JvmField val owner: ChangeSet, @JvmField val listener: CameraListener, @JvmField val kind: Byte) : Runnable {
    override fun run(): Unit = throw IllegalStateException("no body for ImageTask kind $kind in the build")
}
