/*
 * The camera output configuration pieces that AccountManager's kind for them (v: one output
 * configuration from a surface or a deferred type) names, under its names; called members only.
 * ey1 is the output type (u0 a surface, v0 a surface holder, w0 a surface texture, x0 an image
 * reader, y0 a media codec, z0 a media recorder), ux2 the mirror mode, tx2 the dynamic range
 * profile, vx2 the stream use case, wc the configuration made. li, ui, ii4, mi and i2 are the
 * platform calls by API level.
 */
package unnamed

import android.hardware.camera2.params.OutputConfiguration
import android.util.Size

class ey1 private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField val u0 = ey1("SURFACE")
        @JvmField val v0 = ey1("SURFACE_VIEW")
        @JvmField val w0 = ey1("SURFACE_TEXTURE")
        @JvmField val x0 = ey1("IMAGE_READER")
        @JvmField val y0 = ey1("MEDIA_CODEC")
        @JvmField val z0 = ey1("MEDIA_RECORDER")
    }
}

class ux2(@JvmField val a: Int) {
    companion object {
        @JvmStatic
        fun a(mode: Int): String = "MirrorMode($mode)"
    }
}

class tx2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(profile: Long): String = "DynamicRangeProfile($profile)"
    }
}

class vx2(@JvmField val a: Long)

class wc(@JvmField val configuration: OutputConfiguration)

object li {
    /** A deferred configuration for a surface of the class (API 26). */
    @JvmStatic
    fun a(size: Size, surfaceClass: Class<*>): OutputConfiguration = OutputConfiguration(size, surfaceClass)
}

object ui {
    /** A configuration of an image format and size (API 35). */
    @JvmStatic
    fun a(format: Int, size: Size): OutputConfiguration = OutputConfiguration(format, size)
}

object ii4 {
    @JvmStatic
    fun n(configuration: OutputConfiguration) = configuration.enableSurfaceSharing()
}

object mi {
    @JvmStatic
    fun U(configuration: OutputConfiguration, physicalCameraId: String) = configuration.setPhysicalCameraId(physicalCameraId)

    /** Called on API 28 and up for every configuration; its body is in no file of the tree. */
    @JvmStatic
    fun q(configuration: OutputConfiguration) {
    }
}

object i2 {
    @JvmStatic
    fun A(configuration: OutputConfiguration, mirrorMode: Int) = configuration.setMirrorMode(mirrorMode)

    @JvmStatic
    fun w(configuration: OutputConfiguration, profile: Long) = configuration.setDynamicRangeProfile(profile)

    @JvmStatic
    fun C(configuration: OutputConfiguration, useCase: Long) = configuration.setStreamUseCase(useCase)
}
