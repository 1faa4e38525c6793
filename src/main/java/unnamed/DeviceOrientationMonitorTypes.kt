package unnamed

// Plain types DeviceOrientationMonitor (first commit, in the build whole) uses and no file holds (raw names).

/** The rotation model DeviceOrientationMonitor updates: a lock, its listeners and the current rotation (-1 none yet). */
class aj3 {
    @JvmField
    val a: Any = Any()

    @JvmField
    val c: MutableMap<Any?, zi3> = LinkedHashMap()

    @JvmField
    var d: Int = -1
}

/** Told the new rotation. */
fun interface zi3 {
    fun a(rotation: Int)
}
