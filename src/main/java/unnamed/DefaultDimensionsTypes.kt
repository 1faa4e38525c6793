package unnamed

// Plain type DefaultDimensions (first commit, in the build whole) uses and no file holds.

/** A font weight; Z is DefaultDimensions' default one. */
class bf1 {
    companion object {
        @JvmField val Z: bf1 = bf1()
    }
}
