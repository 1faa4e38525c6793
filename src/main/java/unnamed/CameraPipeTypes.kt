/*
 * Plain types of CameraPipe and PlayerBuilder (first commit, in the build whole): CameraX's pipe
 * component and graph (ko0, io0, xu1's kind 16, v30, b40, d40, u60, n30), the pipe's instance
 * counter (so, e50) and the player factory's pieces (FrameClock, RenderOptions, PlayerException,
 * ContextBuilder). Other names callers used: PlayerConfig (PlayerBuilder) -> CameraConfig,
 * ReferenceHolder -> kotlin Lazy. Called members only; a body that is in no file throws.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.function.Supplier

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** The pipe's component: its stream and capture state providers and the graph component. */
class ko0 {
    @JvmField var c: ko0? = null
    @JvmField var x: Supplier<*>? = null
    @JvmField var z: Supplier<*>? = null
}

/** A graph's component built over a graph config (a library body). */
class io0(component: ko0, config: xu1) {
    @JvmField val s: Supplier<*> = noBody("io0")
}

/** A camera graph's config: its camera id. */
class v30(@JvmField val a: String?)

class b40
class u60
class n30

/** The shared counter behind each CameraPipe's id. */
class e50 {
    @Volatile @JvmField var count: Int = 0

    companion object {
        @JvmField val a = e50()
    }
}

object so {
    @JvmField val b: AtomicIntegerFieldUpdater<e50> = AtomicIntegerFieldUpdater.newUpdater(e50::class.java, "count")
}

class RenderOptions

class PlayerException : Exception()

/** PlayerBuilder's default media source context (kind 1, a library body). */
class ContextBuilder(kind: Byte) {
    @JvmField val value: Context = noBody("ContextBuilder")
}

/** What PlayerBuilder.build makes (a library body). */
class FrameClock(
    pipe: Lazy<*>,
    context: Context,
    config: CameraConfig,
    allocator: Database,
    options: RenderOptions?,
    animationJob: AnimationJob?,
    mediaSourceFactory: ScopeHolder,
) {
    init {
        noBody("FrameClock")
    }
}
