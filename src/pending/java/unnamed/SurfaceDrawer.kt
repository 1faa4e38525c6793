/*
 * Draws into the provider's current surface through a SurfaceTarget built from the shared config.
 * It does nothing while renderer is null or when the provider has no surface.
 */
package unnamed

import android.view.Surface

class SurfaceDrawer(val config: SurfaceConfig) {
    public var renderer: TaskCoroutine? = null

    public suspend fun renderSurface(provider: SurfaceProvider) {
        val current = renderer
        if (current == null) return
        val surface = provider.current() as Surface?
        if (surface == null) return
        val target = SurfaceTarget(surface, config, SurfaceRequest(provider, 29))
        try {
            xo0.q(ScopeBlock(current, target, null, 17))
        } catch (e: Throwable) {
            // xo0.o gets the error before it is rethrown to the caller; on success it gets null.
            xo0.o(target, e)
            throw e
        }
        // The target is closed whether or not the block completed normally
        xo0.o(target, null)
    }
}
