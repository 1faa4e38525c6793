package unnamed

// Plain types DelayedTouchTask (first commit, in the build whole) uses and no file holds.

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

/** The touch forwarder whose view DelayedTouchTask's runs act on (LongPressRunnable calls it ViewHolderTouch). */
class TouchHost(@JvmField val view: android.view.View) {
    @JvmField
    var forwarding: Boolean = false

    fun clearCallbacks(): Unit = noBody("TouchHost.clearCallbacks")

    fun onForwardingStarted(): Boolean = noBody("TouchHost.onForwardingStarted")
}
