/*
 * Plain types that ListenerHolderActivity (first commit, in the build whole) names and that are in
 * no file here: a listener told of start and stop, and the registry (Cancellable.registry) that it
 * joins between them. Only the members it calls; a body that is in no file throws.
 */
package unnamed

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

interface RegistryListener {
    fun onStart()

    fun onStop()
}

class ListenerRegistry {
    fun register(listener: RegistryListener): Unit = noBody("ListenerRegistry.register")

    fun unregister(listener: RegistryListener): Unit = noBody("ListenerRegistry.unregister")
}
