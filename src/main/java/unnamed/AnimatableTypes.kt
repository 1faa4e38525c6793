/*
 * Plain types that Animatable, StateHolder4, FloatSeries and AnimationVector3D name and no file
 * here holds (called members only). They are library bodies: where a member would need a body that
 * is in no file, it throws. Animatable's state is SyncSession (X its value, Y its velocity vector,
 * Z its last frame time; the written AnimatedValueState and its valueState were other names for
 * it); xo2 its mutex (a the mutate), i04 its default spec, w94 the animation an animateTo builds,
 * tg/ug/vg the animateTo/snapTo/stop blocks; AnimationVector1D/2D the vectors it tells apart (uh in
 * FloatSeries); f95.b and m81.r AnimationVector3D's hash and text helpers.
 */
package unnamed

import kotlin.coroutines.Continuation

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class SyncSession(converter: ValueConverter?, value: Any?, velocity: FloatSeries?, mask: Int) {
    lateinit var X: MutableState<Any?>
    lateinit var Y: FloatSeries
    @JvmField var Z: Long = Long.MIN_VALUE

    init {
        noBody("SyncSession")
    }
}

class xo2 {
    companion object {
        @JvmStatic
        fun a(mutex: xo2, block: Any?, completion: Continuation<*>?): Any? = noBody("xo2.a")
    }
}

class i04(mask: Int, threshold: Any?) : Resolver {
    override fun transform(state: MutableState<*>?): ResultValue = noBody("i04.transform")
}

class w94(spec: Resolver?, converter: ValueConverter, value: Any?, target: Any?, velocity: FloatSeries?)

class tg(animatable: Animatable, velocity: Any?, animation: w94, startTime: Long, block: Action1?, completion: Continuation<*>?)

class ug(animatable: Animatable, target: Any?, completion: Continuation<*>?, kind: Byte)

class vg(animatable: Animatable, completion: Continuation<*>?, kind: Byte)

class AnimationVector1D(value: Float) : FloatSeries() {
    override fun get(index: Int): Float = noBody("AnimationVector1D.get")

    override fun set(index: Int, f: Float): Unit = noBody("AnimationVector1D.set")

    override fun clear(): Unit = noBody("AnimationVector1D.clear")
}

abstract class AnimationVector2D : FloatSeries()

object f95 {
    @JvmStatic
    fun b(value: Float, hash: Int, multiplier: Int): Int = noBody("f95.b")
}

object m81 {
    @JvmStatic
    fun r(first: String, a: Float, second: String, b: Float, third: String): StringBuilder = noBody("m81.r")
}
