/*
 * Plain type of DrawableWrapper (first commit, in the build whole): the image its other kinds draw
 * (ImageBitmap.draw). Its kind 0 wraps androidx.appcompat's ActionBarContainer (stubs/). Called
 * members only; a body that is in no file throws.
 */
package unnamed

import android.graphics.Canvas

class ImageBitmap {
    fun draw(canvas: Canvas): Unit = throw IllegalStateException("no body for ImageBitmap.draw in the build")
}
