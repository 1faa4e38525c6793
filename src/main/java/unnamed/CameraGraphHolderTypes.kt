/*
 * Plain type that CameraGraphHolder (first commit, in the build whole) names and that is in no file
 * here: the source its camera graph comes from. Nothing in it is called.
 */
package unnamed

interface CameraGraphSource
