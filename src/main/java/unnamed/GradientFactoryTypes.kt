/*
 * Plain type of GradientFactory (first commit, in the build whole): the shader builder it calls
 * (ShaderFactory: linear, radial, sweep; colours as packed longs). Its tile mode comes from ex1.F.
 * Called members only; a body that is in no file throws.
 */
package unnamed

import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

object ShaderFactory {
    @JvmStatic
    fun linear(startX: Float, startY: Float, endX: Float, endY: Float, colors: LongArray, stops: FloatArray?, mode: Shader.TileMode): LinearGradient = noBody("ShaderFactory.linear")

    @JvmStatic
    fun radial(centerX: Float, centerY: Float, radius: Float, colors: LongArray, stops: FloatArray?, mode: Shader.TileMode): RadialGradient = noBody("ShaderFactory.radial")

    @JvmStatic
    fun sweep(centerX: Float, centerY: Float, colors: LongArray, stops: FloatArray?): SweepGradient = noBody("ShaderFactory.sweep")
}
