/*
 * Plain type that ImageQueueReader (first commit, in the build whole) names and that is in no
 * file here: the listener told when a frame is ready (setImageListener). Called members only.
 */
package unnamed

/** A frame-available listener (ImageQueueReader.setImageListener). */
interface FrameAvailableListener
